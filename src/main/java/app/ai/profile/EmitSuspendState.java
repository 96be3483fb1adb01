/*
 * Resumption state tied to an ItemCategoryCollector that records the value it is resumed with and
 * then calls the collector's emit again, passing itself.
 */
package app.ai.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendState extends ContinuationImpl {
    public final ItemCategoryCollector owner;
    public Object result;
    public int state;

    public EmitSuspendState(ItemCategoryCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set while its low bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
