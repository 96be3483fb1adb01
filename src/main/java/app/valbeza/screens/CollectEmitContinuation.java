/*
 * Resume frame for TransformingFlowCollector.emit. Each resume records the incoming value and
 * calls emit again with this continuation.
 */
package app.valbeza.screens;

import app.chat.ai.TransformingFlowCollector;

public final class CollectEmitContinuation extends w10.c_2 {
    public final TransformingFlowCollector collector;
    public Object result;
    public int label;

    public CollectEmitContinuation(TransformingFlowCollector transformingFlowCollector, u10.a_2 continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags that emit is being resumed rather than entered fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
