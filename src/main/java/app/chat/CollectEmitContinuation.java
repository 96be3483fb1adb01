/*
 * Continuation for TransformingFlowCollector.emit: on resumption it stores the resumed value in
 * result, sets the top bit of label and calls emit again with a null value and this same object.
 */
package app.chat;

import app.chat.ai.TransformingFlowCollector;

public final class CollectEmitContinuation extends w10.ContinuationImpl {
    public Object result;
    public int label;

    public final TransformingFlowCollector collector;

    public CollectEmitContinuation(TransformingFlowCollector transformingFlowCollector, u10.Continuation continuation) {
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
