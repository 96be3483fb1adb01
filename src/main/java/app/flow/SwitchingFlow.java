package app.flow;

import kotlin.Unit;

import u10.Continuation;
import v10.CoroutineSingletons;
import v20.Flow;
import v20.FlowCollector;
import v20.l1_2;

// Flow that collects its upstream through a FlowMapper in the selected mode.

public final class SwitchingFlow implements Flow {

    /** Selects collect variant (int). */
    public final int mode;

    /** Upstream flow. */
    public final Flow upstream;

    /** View model passed to the mapping collector. */
    public final RemixViewModel transform;

    public SwitchingFlow(l1_2 upstream, RemixViewModel transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    /**
     * Collect, delegating each element to an inner mapping collector.
     * 
     * @param collector Downstream collector (FlowCollector).
     * @param continuation Continuation for suspension (Continuation).
     * @return Coroutine result (Object).
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Mode 0 builds variant 0; every other mode, including negatives, builds variant 1.
        switch (mode) {
            case 0: {
                FlowMapper emitter = new FlowMapper(collector, transform, 0);
                Object result = upstream.collect(emitter, continuation);
                // Any non-suspended upstream result is replaced by Unit, so callers see only Unit
                // or the suspension marker, never the upstream's own return value.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                FlowMapper emitter = new FlowMapper(collector, transform, 1);
                Object result = upstream.collect(emitter, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
