/*
 * Resumable state for a suspending emit on a TransformingFlowCollector: on resume it keeps the
 * result, sets the sign bit of collectLabel and calls emit again with itself and a null value.
 */
package app.textstyle;

import app.chat.ai.TransformingFlowCollector;

import u10.a_2;
import w10.c_2;

public final class CollectContinuation extends c_2 {
    public Object collectedValue;
    public int collectLabel;
    public final TransformingFlowCollector flowEmitter;

    public CollectContinuation(TransformingFlowCollector flowEmitter, a_2 completion) {
        super(completion);
        this.flowEmitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.collectedValue = result;
        int n = collectLabel;
        // The sign bit is OR-ed in, so repeated resumes leave it set and leave the lower bits
        // untouched.
        n |= Integer.MIN_VALUE;
        this.collectLabel = n;
        return flowEmitter.emit(null, this);
    }
}
