/*
 * Holds the state of a suspended MagicFlowCollector emit call. On resume it stores the result,
 * sets the top bit of label and calls collector.emit again with itself as the continuation.
 */
package app.valbeza.screens;

import app.aiprofile.viewmodel.MagicFlowCollector;

public final class CollectContinuation extends w10.c_2 {
    public Object result;
    public int label;
    public final MagicFlowCollector collector;

    public CollectContinuation(MagicFlowCollector magicFlowCollector, u10.a_2 continuation) {
        super(continuation);
        this.collector = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
