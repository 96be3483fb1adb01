/*
 * Holds a suspended PageFetcher.fetchPage call, including the IndexedValue being handled.
 * invokeSuspend saves the resume value in result and calls fetchPage again with this object.
 */
package paging;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
    public IndexedValue indexedValue;
    public int label;
    public final PageFetcher owner;
    public Object result;
    public PageFetcher source;

    public FetchPageContinuation(PageFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objA = owner.fetchPage(null, this);
        return objA;
    }
}
