/*
 * Resume frame for FilterCollector.emit. Each resumption puts the delivered value in result, sets
 * the sign bit of label so emit knows it is continuing, and calls emit with this frame.
 */
package app.account;

import app.chat.ai.FilterCollector;
import u10.Continuation;
import w10.ContinuationImpl;

public final class EmitContinuationD1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector owner;

    public EmitContinuationD1(FilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
