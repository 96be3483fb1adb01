/*
 * Keeps the result and label of a suspended ValbetorLoader.load call, and resumes it by calling
 * load again with itself as continuation.
 */
package app.zalsano;

import coroutines.Continuation;

import coroutines.internal.ContinuationImpl;

/**
 * Continuation wrapper for suspend function state machine.
 */
public final class ValbetorContinuation extends ContinuationImpl {
    public final ValbetorLoader owner;

    public Object result;
    public int label;

    public ValbetorContinuation(ValbetorLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, which marks a resume under the Kotlin coroutine convention; for
        // example, label 2 becomes 0x80000002.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
