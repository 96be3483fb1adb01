package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationB extends ContinuationImpl {

    /**
     * Written on each resume, ahead of the re-entry into emit.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * Binds this state to mapFlow, whose emit is called again on resume; continuation is the
     * completion.
     */
    public EmitContinuationB(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value and reads its state from this object.
        return this.this$0.emit(null, this);
    }
}
