/*
 * Resumption object for AppPreferencesFlowMapper.emit. It keeps the value it was resumed with and
 * a label, then calls emit again with itself as the continuation.
 */
package app.auth.credentials;

public final class EmitContinuation extends w10.c_2 {
    public final AppPreferencesFlowMapper flow;

    public int label;
    public Object result;

    public EmitContinuation(AppPreferencesFlowMapper appPreferencesFlowMapper, u10.a_2 continuation) {
        super(continuation);
        this.flow = appPreferencesFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
