/*
 * Resumption frame for MagicFlowCollector.emit. It keeps the collector, the last resumed value and
 * a state label, so a suspended emit can carry on from where it stopped.
 */
package app.data.flow;

import app.aiprofile.viewmodel.MagicFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsEmitContinuation extends ContinuationImpl {
    public Object result;
    public final MagicFlowCollector this$0;
    public int this$1;

    public AnalyticsEmitContinuation(MagicFlowCollector magicFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label tells emit that it is being resumed with this frame
        // rather than called afresh.
        this.this$1 |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
