/*
 * Resumes AppPreferencesFlowMapper.emit after a suspension: invokeSuspend records the resumed
 * value in result, sets the sign bit of label to mark a resume, and calls emit again with a null
 * value.
 */
package app.account;

import app.auth.credentials.AppPreferencesFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation9 extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppPreferencesFlowMapper owner;

    public FlowEmitContinuation9(AppPreferencesFlowMapper appPreferencesFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = appPreferencesFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
