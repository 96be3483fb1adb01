package app.dashboard;

import u10.Continuation;
import w10.ContinuationImpl;

// Suspension state for ProcessViewModel.loadThumbUrl.

public final class StateContinuation extends ContinuationImpl {

    /** Coroutine label; the sign bit marks a resumed call (int). */
    public int label;

    /** Result passed back on resumption (Object). */
    public Object result;

    /** View model that spawned this continuation. */
    public final ProcessViewModel owner;

    /**
     * loadThumbUrl is re-invoked on this owner, so it must be the view model whose call suspended.
     */
    public StateContinuation(ProcessViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Continuation entry point: stores result and re-invokes the owner.
     * 
     * @param result Completion result (Object).
     * @return Coroutine result (Object).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in, so the low bits that pick the suspension point survive.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the state travels in this continuation.
        return this.owner.loadThumbUrl(null, this);
    }
}
