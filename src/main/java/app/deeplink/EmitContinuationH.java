package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationH extends ContinuationImpl {

    /**
     * Assigned on every resume, ahead of the re-entry into emit.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * Binds this state to mapFlow; continuation goes to the superclass as the completion.
     */
    public EmitContinuationH(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The value is null, and emit reads what it needs from this object.
        return this.this$0.emit(null, this);
    }
}
