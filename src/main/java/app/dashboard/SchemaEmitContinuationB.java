package app.dashboard;

import u10.Continuation;
import w10.ContinuationImpl;

import app.chat.ai.TransformingFlowCollector;

// Continuation for TransformingFlowCollector.emit.

public final class SchemaEmitContinuationB extends ContinuationImpl {

    /** Result passed back on resumption (Object). */
    public Object result;

    /** Coroutine label; the sign bit marks a resumed call (int). */
    public int label;

    /** FlowCollector emitter this continuation resumes. */
    public final TransformingFlowCollector emitter;

    /**
     * emit is re-entered on this emitter, so it must be the collector whose emit suspended.
     */
    public SchemaEmitContinuationB(
            TransformingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    /**
     * Continuation entry point: stores result and re-invokes the emitter.
     * 
     * @param result Completion result (Object).
     * @return Coroutine result (Object).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Saved first so the resumed emit finds the value on this continuation.
        this.result = result;
        // The sign bit flags a resumption; the low bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the value, which the suspended call holds here.
        return this.emitter.emit(null, this);
    }
}
