/*
 * Holds a suspended ChannelForwarder.sendEvent call, which keeps nothing beyond label and result.
 * invokeSuspend stores the resume value and calls sendEvent again with this object.
 */
package paging;

import app.ui.compose.ChannelForwarder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSourceContinuation extends ContinuationImpl {
    public int label;
    public final ChannelForwarder owner;
    public Object result;

    public PageSourceContinuation(ChannelForwarder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object objSendEvent = owner.sendEvent(null, this);
        return objSendEvent;
    }
}
