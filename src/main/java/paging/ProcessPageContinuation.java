/*
 * Holds a suspended PagerStore.processPage call. invokeSuspend saves the resume value in result
 * and calls processPage again with a null first argument and this object.
 */
package paging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessPageContinuation extends ContinuationImpl {
    public int label;
    public final PagerStore owner;
    public Object result;
    public PagerStore source;

    public ProcessPageContinuation(PagerStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label stay; only the sign bit is set.
        this.label |= Integer.MIN_VALUE;
        Object objA = owner.processPage(null, this);
        return objA;
    }
}
