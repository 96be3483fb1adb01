/*
 * Acts as the resume point for a TransformingFlowCollector.emit call that suspended. It saves the
 * value it resumed with and hands itself back to emit with a null item.
 */
package app.chat;

import app.chat.ai.TransformingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuotaEmitContinuation extends ContinuationImpl {

    public final TransformingFlowCollector flow;

    public Object result;
    /**
     * Holds emit's step; resumption ORs the sign bit into it and leaves the other bits unchanged.
     */
    public int label;

    public QuotaEmitContinuation(TransformingFlowCollector flow, Continuation continuation) {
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
