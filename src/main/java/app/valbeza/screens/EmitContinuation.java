/*
 * Holds the state of a suspended TransformingFlowCollector emit call. On resume it records the
 * result, sets the top bit of label and re-enters collector.emit with itself.
 */
package app.valbeza.screens;

import app.chat.ai.TransformingFlowCollector;

public final class EmitContinuation extends w10.c_2 {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public EmitContinuation(TransformingFlowCollector collector2, u10.a_2 completion) {
        super(completion);
        this.collector = collector2;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
