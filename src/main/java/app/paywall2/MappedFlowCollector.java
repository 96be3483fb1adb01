/*
 * A Flow that, on each collect, wraps the downstream collector in a new CategoryFilterCollector
 * and collects source.x into it. Branch 0 gives the wrapper mode 0, and any other value gives it
 * mode 1. The suspension marker is passed back unchanged so the caller suspends too; any other
 * result is reported as Unit.
 */
package app.paywall2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import v20.l1_2;

public final class MappedFlowCollector implements Flow {
    /**
     * 0 selects wrapper mode 0, and any other value selects mode 1.
     */
    public final int branch;
    public final l1_2 source;
    public final MagicItemViewModel owner;

    public MappedFlowCollector(
        l1_2 source,
        MagicItemViewModel owner,
        int branch
    ) {
        this.branch = branch;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (branch) {
            case 0:
                CategoryFilterCollector categoryFilterCollector =
                    new CategoryFilterCollector(collector, owner, 0);

                // A new wrapper is made for each collect call, so two collectors never share
                // filter state.
                Object result = source.x.collect(categoryFilterCollector, continuation);

                // COROUTINE_SUSPENDED must go back as is. Any other value means collection has
                // finished, and it is reported as Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                } else {
                    return Unit.INSTANCE;
                }

            // Identical to case 0 apart from the mode given to the wrapper.
            default:
                CategoryFilterCollector filterCollector =
                    new CategoryFilterCollector(collector, owner, 1);

                Object filterResult = source.x.collect(filterCollector, continuation);

                if (filterResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return filterResult;
                } else {
                    return Unit.INSTANCE;
                }
        }
    }

}
