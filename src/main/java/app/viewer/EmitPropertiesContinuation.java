/*
 * Resumes ViewerStateFlow.emit after a suspension, keeping the properties, collector and index it
 * needs across the pause in mutable fields. invokeSuspend saves the resumed result, sets the
 * label's sign bit and calls emit again with this object.
 */
package app.viewer;

import app.domain.entities.ApplicationProperties;

import coroutines.Continuation;
import flows.FlowCollector;
import continuations.ContinuationImpl;

public final class EmitPropertiesContinuation extends ContinuationImpl {
    /**
     * Mutable, unlike viewerStateFlow, because it is written across the suspension.
     */
    public ApplicationProperties properties;
    public Object result;
    public int label;
    public FlowCollector collector;
    public int index;
    public final ViewerStateFlow viewerStateFlow;

    public EmitPropertiesContinuation(ViewerStateFlow viewerStateFlow, Continuation continuation) {
        super(continuation);
        this.viewerStateFlow = viewerStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewerStateFlow.emit(null, this);
    }
}
