/*
 * Holds a suspended ChannelForwarder.emitIndexed call and the IndexedValue it works on.
 * invokeSuspend saves the resume value in result, sets the sign bit of label and calls emitIndexed
 * again with this object.
 */
package paging;

import app.ui.compose.ChannelForwarder;

import kotlin.collections.IndexedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSourceCollectContinuation extends ContinuationImpl {
    public IndexedValue indexedValue;
    public int label;
    public final ChannelForwarder owner;
    public Object result;
    public ChannelForwarder source;

    public PageSourceCollectContinuation(ChannelForwarder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value, which may be the suspension marker, goes straight back to the caller.
        Object objEmitIndexed = this.owner.emitIndexed(null, this);
        return objEmitIndexed;
    }
}
