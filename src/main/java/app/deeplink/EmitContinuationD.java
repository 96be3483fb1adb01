package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationD extends ContinuationImpl {

    /**
     * Holds the resume value; assigned before emit is re-entered.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * Ties this state to mapFlow's emit; continuation is the completion passed up to the
     * superclass.
     */
    public EmitContinuationD(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so emit depends on this object for its state.
        return this.this$0.emit(null, this);
    }
}
