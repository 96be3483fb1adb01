package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationC extends ContinuationImpl {

    /**
     * Set on every resume before emit is called again with this object.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * mapFlow owns the emit being resumed; continuation is handed to the superclass as the
     * completion.
     */
    public EmitContinuationC(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; this object is the only carrier of state.
        return this.this$0.emit(null, this);
    }
}
