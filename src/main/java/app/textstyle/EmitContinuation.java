/*
 * Resumable state for a suspending emit on a MagicFlowCollector: on resume it stores the result,
 * sets the sign bit of emitLabel and calls emit again with itself.
 */
package app.textstyle;

import app.aiprofile.viewmodel.MagicFlowCollector;

import u10.a_2;
import w10.c_2;

public final class EmitContinuation extends c_2 {
    public Object emittedValue;
    public int emitLabel;
    public final MagicFlowCollector flowSink;

    public EmitContinuation(MagicFlowCollector flowSink, a_2 completion) {
        super(completion);
        this.flowSink = flowSink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.emittedValue = result;
        int n = emitLabel;
        // Setting the sign bit by OR leaves any lower label bits unchanged.
        n |= Integer.MIN_VALUE;
        this.emitLabel = n;
        return flowSink.emit(null, this);
    }
}
