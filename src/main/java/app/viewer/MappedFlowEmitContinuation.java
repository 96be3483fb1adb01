/*
 * Continuation for MappingFlowCollector's suspending emit in the viewer package: it keeps the
 * resumed value in result, sets label's top bit, and calls emit again with itself so emit resumes
 * from its saved label instead of starting over.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.preferences.MappingFlowCollector;

public final class MappedFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public MappedFlowEmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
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
