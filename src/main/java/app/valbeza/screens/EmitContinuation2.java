/*
 * Continuation for TransformingFlowCollector.emit. On resume it saves the result and hands itself
 * back to emit.
 */
package app.valbeza.screens;

import app.chat.ai.TransformingFlowCollector;

public final class EmitContinuation2 extends w10.c_2 {
    public final TransformingFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation2(TransformingFlowCollector transformingFlowCollector, u10.a_2 continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets emit tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
