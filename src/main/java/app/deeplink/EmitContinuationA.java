package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationA extends ContinuationImpl {

    /**
     * Written on each resume, before emit is re-entered with this object.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * mapFlow is the collector whose emit is re-entered; continuation goes to the superclass as
     * the completion.
     */
    public EmitContinuationA(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null, so only this object carries state back into emit.
        return this.this$0.emit(null, this);
    }
}
