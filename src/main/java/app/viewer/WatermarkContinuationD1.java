/*
 * Suspension frame in the viewer package for MappingFlowCollector.emit; it stores the collector,
 * the outcome the coroutine resumes with and the label.
 */
package app.viewer;

import app.preferences.MappingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatermarkContinuationD1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public WatermarkContinuationD1(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 here, keeping its low bits while adding the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
