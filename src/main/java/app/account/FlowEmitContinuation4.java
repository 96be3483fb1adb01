/*
 * Resumes PreferenceFlowMapper.emit after it suspends: invokeSuspend stores the resumed value in
 * result, sets label's sign bit to mark a resume, and calls emit again with a null value.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PreferenceFlowMapper owner;

    public FlowEmitContinuation4(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
