/*
 * Adapts a StateFlow into a Flow in which every collect routes the source's values through a new
 * RuleCollector built from the downstream collector, the shared UpgradeViewModel and a mode
 * derived from variant.
 */
package app.paywall.viewmodel;

import coroutines.Continuation;

import kotlin.Unit;

import flows.Flow;
import flows.FlowCollector;
import flows.StateFlow;

/**
 * Flow view over a StateFlow. Each collect wraps the downstream in a fresh
 * RuleCollector, so collections share no collector state.
 */
public final class FlowCollectorWrapper implements Flow {

    // Passed on to the created collector to pick its behaviour.
    public final int variant;

    public FlowCollectorWrapper(StateFlow stateFlow, UpgradeViewModel isoDepLocator, int variant) {
        this.variant = variant;
        this.source = stateFlow;
        this.mapper = isoDepLocator;
    }

    public final StateFlow source;
    public final UpgradeViewModel mapper;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Both branches differ only in the mode given to RuleCollector: variant 0 gives mode 0 and
        // any other value gives mode 1, so variant 5 also gives mode 1.
        switch (this.variant) {
            case 0:
                final FlowCollector downstream = flowCollector;
                final UpgradeViewModel mapper = this.mapper;
                RuleCollector safeCollector = new RuleCollector(downstream, mapper, 0);
                StateFlow source = this.source;
                Object collect = source.collect(safeCollector, continuation);
                // If the source suspends, the COROUTINE_SUSPENDED marker is returned so the caller
                // suspends as well; any other return value is reported as Unit.
                return collect == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                final FlowCollector downstream2 = flowCollector;
                final UpgradeViewModel mapper2 = this.mapper;
                RuleCollector safeCollector2 = new RuleCollector(downstream2, mapper2, 1);
                StateFlow source2 = this.source;
                Object collect2 = source2.collect(safeCollector2, continuation);
                return collect2 == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
