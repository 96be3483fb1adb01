/*
 * Stands for a suspended MagicFlowCollector.emit call. When resumed, it records the result and
 * calls emit again with a null value and itself, so emit can continue from its stored label.
 */
package app.chat;

import app.aiprofile.viewmodel.MagicFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionEmitContinuation extends ContinuationImpl {

    public final MagicFlowCollector flow;

    public Object result;
    /**
     * Emit's step state; resumption only sets the sign bit.
     */
    public int label;

    public SessionEmitContinuation(MagicFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that it is being resumed.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
