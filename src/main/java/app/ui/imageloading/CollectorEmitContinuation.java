/*
 * Continuation for the suspending emit of MappingFlowCollector: it keeps the resumed value in
 * result, sets label's top bit, and calls emit again with itself so emit can pick up where it
 * suspended.
 */
package app.ui.imageloading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.preferences.MappingFlowCollector;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public CollectorEmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
