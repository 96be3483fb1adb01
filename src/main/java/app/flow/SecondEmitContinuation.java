package app.flow;

import app.data.flow.FlowMapper;

import u10.Continuation;
import w10.ContinuationImpl;

// Continuation for FlowMapper.emit.

public final class SecondEmitContinuation extends ContinuationImpl {

    /** Result passed back on resumption (Object). */
    public Object result;

    /** Coroutine label; the sign bit marks a resumed call (int). */
    public int label;

    /** FlowCollector emitter. */
    public final FlowMapper emitter;

    /**
     * emit re-enters with this continuation, so the emitter stored here is the one whose emit call
     * resumes.
     */
    public SecondEmitContinuation(FlowMapper emitter, Continuation continuation) {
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
        // Low label bits survive, so the suspension point is kept.
        this.label |= Integer.MIN_VALUE;
        // The value is null because the suspended state lives here.
        return emitter.emit(null, this);
    }
}
