package app.dashboard;

import u10.Continuation;
import w10.ContinuationImpl;

import app.chat.ai.TransformingFlowCollector;

// Continuation for TransformingFlowCollector.emit.

public final class ObserveContinuation extends ContinuationImpl {

    /** Result passed back on resumption (Object). */
    public Object result;

    /** Coroutine label; the sign bit marks a resumed call (int). */
    public int label;

    /** FlowCollector emitter. */
    public final TransformingFlowCollector emitter;

    /**
     * Resumption calls emit on this emitter, so it must be the collector that suspended.
     */
    public ObserveContinuation(
            TransformingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    /**
     * Continuation entry point: stores result and re-enters emit.
     * 
     * @param result Completion result (Object).
     * @return Coroutine result (Object).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Set before re-entry so the resumed emit can read it from here.
        this.result = result;
        // ORing keeps the low bits that name the suspension point.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the suspended state sits in this continuation.
        return this.emitter.emit(null, this);
    }
}
