/*
 * Suspension frame for TransformingFlowCollector.emit: it stores the collector, the result the
 * coroutine resumes with and the label that tracks where emit stopped.
 */
package app.preferences;

import app.chat.ai.TransformingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuationO extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector collector;

    public CollectContinuationO(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits and adds the sign bit, e.g. label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
