package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationE extends ContinuationImpl {

    /**
     * Stored on each resume, before emit sees this object again.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * mapFlow is the collector re-entered on resume; continuation becomes the superclass
     * completion.
     */
    public EmitContinuationE(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit gets null for the value, with this object as its only state.
        return this.this$0.emit(null, this);
    }
}
