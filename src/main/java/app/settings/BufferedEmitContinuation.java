package app.settings;

import u10.Continuation;
import v20.FlowCollector;
import w10.ContinuationImpl;

import app.aiprofile.viewmodel.MagicFlowCollector;

// Continuation for MagicFlowCollector.emit.

public final class BufferedEmitContinuation extends ContinuationImpl {

    /** Spilled collector (FlowCollector). */
    public FlowCollector buffer;

    /** Spilled int state. */
    public int index;

    /** Result passed back on resumption (Object). */
    public Object result;

    /** Coroutine label; the sign bit marks a resumed call (int). */
    public int label;

    /** Collector whose emit this continuation resumes. */
    public final MagicFlowCollector emitter;

    /**
     * emit is re-entered on this emitter, so it must be the collector whose emit suspended.
     */
    public BufferedEmitContinuation(
            MagicFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    /**
     * Stores result, flags the label as resumed, re-invokes emit.
     * 
     * @param result Result of the continuation (Object).
     * @return Coroutine result (Object).
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Only result and label change here; buffer and index keep the values spilled before
        // suspension.
        this.result = result;
        // The low bits of the label stay as they are, so the resumed call returns to the same
        // point.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the suspended state is held in this continuation.
        return this.emitter.emit(null, this);
    }
}
