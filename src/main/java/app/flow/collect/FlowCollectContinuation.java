package app.flow.collect;

import app.auth.credentials.AppPreferencesFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppPreferencesFlowMapper owner;

    public FlowCollectContinuation(AppPreferencesFlowMapper appPreferencesFlowMapper, Continuation continuation) {
        super(continuation);
        this.owner = appPreferencesFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so emit reuses this object rather than wrapping the
        // caller again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
