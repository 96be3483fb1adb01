/*
 * Holds the resume state for a suspended ApplicationPropertiesMapper.emit call; on resumption it
 * stores the result and calls emit again with null and itself.
 */
package app.ui.compose3;

import app.di.modules.ApplicationPropertiesMapper;

import u10.Continuation;

import w10.ContinuationImpl;

public final class ProcessingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public final ApplicationPropertiesMapper flow;

    public ProcessingEmitContinuation(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.flow = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By coroutine convention the sign bit tells emit it is resuming this object rather than
        // starting anew.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
