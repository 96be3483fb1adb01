package app.flow;

import app.data.flow.FlowMapper;

import u10.Continuation;
import w10.ContinuationImpl;

// Continuation for FlowMapper.emit.

public final class EmitContinuation extends ContinuationImpl {

    /** Result passed back on resumption (Object). */
    public Object result;

    /** Coroutine label; the sign bit marks a resumed call (int). */
    public int label;

    /** FlowCollector emitter. */
    public final FlowMapper emitter;

    /**
     * emit re-enters with this continuation, so the emitter passed here is the one whose emit call
     * resumes.
     */
    public EmitContinuation(FlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    /**
     * Continuation entry point: stores the result, flags the label as resumed, reinvokes emit.
     * 
     * @param result Completion result (Object).
     * @return Coroutine result (Object).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so emit can read the resumed value from this continuation.
        this.result = result;
        // Also keeps the low bits of the label, which select the suspension point.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the suspended state lives in this continuation.
        return emitter.emit(null, this);
    }
}
