/*
 * Flow that wraps each downstream collector in an ItemCategoryCollector built with the owning
 * AiProfileViewModel and a mode of 0 or 1. It then collects the source flow held in flow.x into
 * that wrapper. Mode 0 passes 0, and any other mode passes 1.
 */
package app.ai.profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import v20.l1_2;

public final class ItemCategoryFlow implements Flow {
    public final int mode;
    public final l1_2 flow;
    public final AiProfileViewModel owner;

    public ItemCategoryFlow(l1_2 flow, AiProfileViewModel owner, int mode) {
        this.mode = mode;
        this.flow = flow;
        this.owner = owner;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                ItemCategoryCollector wrapper = new ItemCategoryCollector(collector, this.owner, 0);
                Object result = this.flow.x.collect(wrapper, continuation);
                // If the inner collect suspends, COROUTINE_SUSPENDED is returned so the caller
                // suspends too. Any other result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                ItemCategoryCollector wrapper = new ItemCategoryCollector(collector, this.owner, 1);
                Object result = this.flow.x.collect(wrapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
