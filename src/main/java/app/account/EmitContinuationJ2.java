/*
 * Suspension frame for AppPreferencesFlowMapper.emit. On resume it writes the incoming value to
 * result, sets label's sign bit so emit carries on from its saved step, and reenters emit with
 * this frame.
 */
package app.account;

import app.auth.credentials.AppPreferencesFlowMapper;
import u10.Continuation;
import w10.ContinuationImpl;

public final class EmitContinuationJ2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppPreferencesFlowMapper owner;

    public EmitContinuationJ2(AppPreferencesFlowMapper owner, Continuation continuation) {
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
