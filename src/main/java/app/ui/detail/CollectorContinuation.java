/*
 * Saves a suspended emit call on the given collector, along with the last resumed value and the
 * step label. On resume it calls emit again with a null value and itself as the continuation.
 */
package app.ui.detail;

import app.di.modules.ApplicationPropertiesMapper;

import continuations.Continuation;

import coroutines.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public final ApplicationPropertiesMapper collector;
    public Object value;
    public int label;

    public CollectorContinuation(ApplicationPropertiesMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
