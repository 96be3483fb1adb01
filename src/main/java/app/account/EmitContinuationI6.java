/*
 * Resume frame for PreferenceFlowMapper.emit. On resumption it stores the value, marks label's
 * sign bit so emit continues where it paused, and passes this frame back into emit.
 */
package app.account;

import u10.Continuation;
import w10.ContinuationImpl;

public final class EmitContinuationI6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowMapper owner;

    public EmitContinuationI6(PreferenceFlowMapper owner, Continuation continuation) {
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
