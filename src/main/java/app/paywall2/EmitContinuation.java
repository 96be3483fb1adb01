/*
 * Holds the suspended state of CategoryFilterCollector.emit, so that on resume emit is re-entered
 * with this object as its continuation.
 */
package app.paywall2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final CategoryFilterCollector owner;

    public Object result;
    public int label;

    public EmitContinuation(CategoryFilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume of this frame. That is why null
        // can be passed as the value: the real input is already held in this state.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
