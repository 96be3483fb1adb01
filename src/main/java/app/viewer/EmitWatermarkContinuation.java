/*
 * Holds the paused state of MappingFlowCollector.emit for later resumption. invokeSuspend records
 * the result it was given and calls emit again with this object.
 */
package app.viewer;

import app.preferences.MappingFlowCollector;

import coroutines.Continuation;
import continuations.ContinuationImpl;

public final class EmitWatermarkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector mappingFlowCollector;

    public EmitWatermarkContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.mappingFlowCollector = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.mappingFlowCollector.emit(null, this);
    }
}
