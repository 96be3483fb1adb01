/*
 * Resumes AppPreferencesFlowMapper.emit after it suspends: invokeSuspend saves the resumed value
 * in result, sets label's sign bit so emit sees a resume, and calls emit with a null value and
 * this continuation.
 */
package app.account;

import app.auth.credentials.AppPreferencesFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppPreferencesFlowMapper owner;

    public EmitContinuation(AppPreferencesFlowMapper appPreferencesFlowMapper, Continuation continuation) {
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
