/*
 * Holds a paused PreferenceFlowMapper.emit call: each resume stores the delivered result, flags
 * the label and re-enters emit with this object, whose this$0 points at the mapper being resumed.
 */
package app.onboarding;

import app.account.PreferenceFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    /**
     * Last resume value, success or failure.
     */
    public Object result;
    public final PreferenceFlowMapper this$0;
    public int label;

    public FlowEmitContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit() that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
