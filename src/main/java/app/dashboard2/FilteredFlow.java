/*
 * Flow that forwards collection of a source flow through a FilterCollector wrapped around the
 * downstream collector. The FilterCollector gets the stored tag and a mode number picked from
 * variant. The variant is fixed at construction, so each instance always uses one mapping.
 */
package app.dashboard2;

import app.chat.ai.FilterCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final String tag;

    /**
     * Argument order is flow, tag, variant, which differs from the order the fields are declared.
     */
    public FilteredFlow(Flow flow, String str, int i) {
        this.variant = i;
        this.source = flow;
        this.tag = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        String str = this.tag;
        Flow flow = this.source;
        // The mapping is 0 to 1, 1 to 2, 2 to 4 and anything else to 5, so variant 3 and variant
        // -1 both pass 5. No variant passes 3.
        switch (i) {
            case 0:
                FilterCollector filterCollector = new FilterCollector(flowCollector, str, 1);
                collect = flow.collect(filterCollector, continuation);
                // The suspension marker from the source is passed up so the caller suspends; any
                // other result is replaced by Unit.
                return (collect != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : collect;
            case 1:
                FilterCollector filterCollector2 = new FilterCollector(flowCollector, str, 2);
                collect = flow.collect(filterCollector2, continuation);
                return (collect != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : collect;
            case 2:
                FilterCollector filterCollector3 = new FilterCollector(flowCollector, str, 4);
                collect = flow.collect(filterCollector3, continuation);
                return (collect != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : collect;
            default:
                FilterCollector filterCollector4 = new FilterCollector(flowCollector, str, 5);
                collect = flow.collect(filterCollector4, continuation);
                return (collect != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : collect;
        }
    }
}
