package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationF extends ContinuationImpl {

    /**
     * Written on each resume, before emit is re-entered.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * mapFlow's emit is what gets resumed; continuation is given to the superclass as the
     * completion.
     */
    public EmitContinuationF(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the value; the state comes from this object.
        return this.this$0.emit(null, this);
    }
}
