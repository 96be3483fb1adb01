/*
 * Holds a suspended PagerStore.retryPages call, including its attempt count, index, page list and
 * ItemScope. invokeSuspend stores the resume value in result and calls retryPages again with this
 * object.
 */
package paging;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageRetryContinuation extends ContinuationImpl {
    public int attempts;
    public int index;
    public int label;
    public final PagerStore owner;
    public List pages;
    public Object result;
    public Object retryPages;
    public ItemScope scope;
    public PagerStore source;

    public PageRetryContinuation(PagerStore owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits of label are preserved; only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        Object objC = owner.retryPages(null, this);
        return objC;
    }
}
