/*
 * Continuation for AppPreferencesFlowMapper's suspending emit: on resume it keeps the value in
 * result, sets label's top bit, and calls emit again with itself so emit can tell a resume from a
 * fresh call.
 */
package app.ui.imageloading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.credentials.AppPreferencesFlowMapper;

public final class ResultEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppPreferencesFlowMapper mapper;

    public ResultEmitContinuation(AppPreferencesFlowMapper appPreferencesFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = appPreferencesFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
