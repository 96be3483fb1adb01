/*
 * The continuation for TransformingFlowCollector.emit when regions are emitted. On resume it keeps
 * the result and calls emit with itself, so emit picks up at its saved label instead of running
 * from the start.
 */
package cyledex;

import app.chat.ai.TransformingFlowCollector;

public final class RegionsEmitContinuation extends w10.c_2 {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public RegionsEmitContinuation(TransformingFlowCollector collector, u10.a_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks that emit is being resumed.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
