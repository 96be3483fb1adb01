/*
 * Resumption state for ItemCategoryCollector.emit: it keeps the owning collector, the value it was
 * resumed with and an int state, and on resumption calls emit again with itself.
 */
package app.ai.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendState extends ContinuationImpl {
    public final ItemCategoryCollector owner;
    public Object result;
    public int state;

    public CollectSuspendState(ItemCategoryCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set and its low bits are kept before emit is re-entered with a
        // null first argument.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
