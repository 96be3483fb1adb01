/*
 * Flow that feeds an upstream flow through ViewerStateFlow before values reach the downstream
 * collector, passing its kind and the MagicViewModel on. collect returns Unit when the upstream
 * finishes without suspending, and passes the COROUTINE_SUSPENDED marker back when it suspends, so
 * the calling coroutine waits for completion.
 */
package app.viewer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import v20.l1_2;

public final class WatermarkFlowMapper implements Flow {
    public final int kind;
    public final Flow upstream;
    public final MagicViewModel viewModel;

    public WatermarkFlowMapper(l1_2 upstream, MagicViewModel magicViewModel, int i) {
        this.kind = i;
        this.upstream = upstream;
        this.viewModel = magicViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ViewerStateFlow viewerStateFlow = new ViewerStateFlow(flowCollector, this.viewModel, 0);
                Object collect = this.upstream.collect(viewerStateFlow, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                // Every kind other than 0 is passed on as 1, so kind 5 behaves like kind 1.
                ViewerStateFlow viewerStateFlow2 = new ViewerStateFlow(flowCollector, this.viewModel, 1);
                Object collect2 = this.upstream.collect(viewerStateFlow2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
