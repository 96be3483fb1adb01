/*
 * Suspension frame for TransformingFlowCollector.emit. Resuming stores the value received and
 * calls emit once more with this frame.
 */
package app.valbeza.screens;

import app.chat.ai.TransformingFlowCollector;

public final class EmitFlowContinuation extends w10.c_2 {
    public final TransformingFlowCollector collector;
    public Object result;
    public int label;

    public EmitFlowContinuation(TransformingFlowCollector transformingFlowCollector, u10.a_2 continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label records that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
