package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationG extends ContinuationImpl {

    /**
     * Holds the resume value, stored before emit runs again.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * mapFlow is the collector whose emit resumes; continuation is passed up as the completion.
     */
    public EmitContinuationG(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit is given null for the value, so state lives only in this object.
        return this.this$0.emit(null, this);
    }
}
