package app.deeplink;

import app.preferences.MappingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Saved state of a suspended MappingFlowCollector.emit call.
public final class EmitContinuationJ extends ContinuationImpl {

    /**
     * Set on every resume, before re-entering emit.
     */
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    /**
     * Ties this state to mapFlow's emit; continuation is handed up as the completion.
     */
    public EmitContinuationJ(MappingFlowCollector mapFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = mapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit receives null as its value, with state carried in this object.
        return this.this$0.emit(null, this);
    }
}
