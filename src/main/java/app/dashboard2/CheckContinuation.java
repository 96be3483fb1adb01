/*
 * Continuation object for FeedPagingSource.load: on resume it stores the incoming value in result,
 * sets bit 31 of label and calls load again with a null first argument and itself.
 */
package app.dashboard2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public int label;
    public final FeedPagingSource owner;
    public Object result;
    public int mode;

    public CheckContinuation(FeedPagingSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
