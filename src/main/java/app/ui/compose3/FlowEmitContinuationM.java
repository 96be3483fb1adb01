/*
 * Keeps the resume state for a suspending ApplicationPropertiesMapper.emit call; resuming saves
 * the result and calls emit again with a null value and this object.
 */
package app.ui.compose3;

import app.di.modules.ApplicationPropertiesMapper;

import u10.Continuation;

import w10.ContinuationImpl;

public final class FlowEmitContinuationM extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public final ApplicationPropertiesMapper flow;

    public FlowEmitContinuationM(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.flow = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention the sign bit marks a resumption, so emit reuses this
        // object.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
