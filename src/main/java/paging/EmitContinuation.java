/*
 * Holds the state of a suspended TransformingFlowCollector.emit call. invokeSuspend saves the
 * resume value in result, sets the sign bit of label and calls emit again with a null value and
 * this object.
 */
package paging;

import app.chat.ai.TransformingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingFlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        TransformingFlowCollector transformingFlowCollector = this.collector;
        // Whatever emit returns, including the suspension marker, is handed back to the caller
        // unchanged.
        Object objEmit = transformingFlowCollector.emit(null, this);
        return objEmit;
    }
}
