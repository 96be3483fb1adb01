/*
 * Continuation for TransformingFlowCollector.emit: on resumption it keeps the resumed value in
 * result, sets the top bit of label and re-enters emit with a null value and this same object.
 */
package app.chat;

import app.chat.ai.TransformingFlowCollector;

public final class EmitContinuation extends w10.ContinuationImpl {
    public Object result;
    public int label;

    public final TransformingFlowCollector collector;

    public EmitContinuation(TransformingFlowCollector transformingFlowCollector, u10.Continuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
