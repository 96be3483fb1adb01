/*
 * Each collect wraps the downstream collector in a new ViewerStateFlow that also holds transform,
 * then collects source through that wrapper. So every element of source reaches the wrapper rather
 * than going straight to the collector, and each collection gets its own wrapper.
 */
package app.viewer;

import coroutines.Continuation;
import flows.Flow;
import flows.FlowCollector;
import flows.StateFlow;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * One flow class covering three variants chosen by kind. Each collects source through a
 * ViewerStateFlow built with mode 2, 3 or 4.
 */
public final class SwitchedFlow implements Flow {
    public final int kind;
    public final StateFlow source;
    public final MagicViewModel transform;

    public SwitchedFlow(StateFlow source, MagicViewModel transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 maps to mode 2, kind 1 to mode 3, and any other kind falls through to mode 4.
        switch (kind) {
            case 0:
                Object collected = this.source.collect(new ViewerStateFlow(collector, this.transform, 2), continuation);
                // The suspended marker is handed back so the caller suspends; when source
                // finishes, collect returns Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
            case 1:
                Object collected2 = this.source.collect(new ViewerStateFlow(collector, this.transform, 3), continuation);
                return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
            default:
                Object collected3 = this.source.collect(new ViewerStateFlow(collector, this.transform, 4), continuation);
                return collected3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected3 : Unit.INSTANCE;
        }
    }
}
