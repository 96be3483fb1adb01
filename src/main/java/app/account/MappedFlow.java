/*
 * Wraps a FlowStage as a Flow whose collect routes each value through a mapping collector chosen
 * by kind. Collection passes the downstream collector to a FlowMapper or a PreferenceFlowMapper
 * and collects the source into it.
 */
package app.account;

import app.auth.credentials.FlowStage;
import app.data.flow.FlowMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    public final FlowStage source;

    public MappedFlow(FlowStage flowStage, int kind) {
        this.kind = kind;
        this.source = flowStage;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 selects FlowMapper; any other value, not only 1, falls to the
        // PreferenceFlowMapper branch.
        switch (this.kind) {
            case 0: {
                FlowMapper emitter = new FlowMapper(flowCollector, 14);
                Object collect = this.source.collect(emitter, continuation);
                // If the source suspends, the COROUTINE_SUSPENDED marker is passed up so the
                // caller suspends too; otherwise collection has finished and Unit is returned.
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            }
            default: {
                PreferenceFlowMapper emitter2 = new PreferenceFlowMapper(flowCollector, 9);
                Object collect2 = this.source.collect(emitter2, continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            }
        }
    }
}
