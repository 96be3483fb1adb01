/*
 * Continuation that, on resume, saves the value in result and re-enters
 * TransformingFlowCollector.emit with a null value and itself.
 */
package app.dashboard2;

import app.chat.ai.TransformingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public EmitContinuation(TransformingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR changes only the sign bit, so the low bits survive: a label of 2 becomes
        // -2147483646.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
