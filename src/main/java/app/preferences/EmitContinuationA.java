/*
 * Suspension frame for MagicFlowCollector.emit that, besides the result and label, keeps a
 * FlowCollector and an int so they survive while emit is suspended.
 */
package app.preferences;

import app.aiprofile.viewmodel.MagicFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationA extends ContinuationImpl {
    public FlowCollector savedCollector;
    public int savedInt;
    public Object result;
    public int label;
    public final MagicFlowCollector collector;

    public EmitContinuationA(MagicFlowCollector magicFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = magicFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame; label 1 becomes -2147483647 before emit is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
