/*
 * Resume frame for MagicFlowCollector.emit. It stores the value it resumes with and calls emit
 * again, passing itself.
 */
package app.valbeza.screens;

import app.aiprofile.viewmodel.MagicFlowCollector;

public final class AfEmitContinuation extends w10.c_2 {
    public final MagicFlowCollector collector;
    public Object result;
    public int label;

    public AfEmitContinuation(MagicFlowCollector magicFlowCollector, u10.a_2 continuation) {
        super(continuation);
        this.collector = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumption of an existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
