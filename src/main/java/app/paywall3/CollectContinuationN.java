/*
 * Keeps the suspension state of a PreferenceFlowMapper's emit; resuming saves the delivered value,
 * then re-enters emit with this object so its label and result are available.
 */
package app.paywall3;

import app.account.PreferenceFlowMapper;

import u10.Continuation;

import w10.ContinuationImpl;

public final class CollectContinuationN extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlowMapper source;

    public CollectContinuationN(PreferenceFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.source = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the collector's state machine.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the value, and emit's result is returned directly.
        return this.source.emit(null, this);
    }
}
