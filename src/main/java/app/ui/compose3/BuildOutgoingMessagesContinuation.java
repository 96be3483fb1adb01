/*
 * Continuation that carries the resume value and state label for a suspending emit call on
 * ApplicationPropertiesMapper, and re-enters that call when the coroutine resumes.
 */
package app.ui.compose3;

import app.di.modules.ApplicationPropertiesMapper;

import u10.Continuation;

import w10.ContinuationImpl;

public final class BuildOutgoingMessagesContinuation extends ContinuationImpl {
    public final ApplicationPropertiesMapper mapper;

    public Object result;
    public int label;

    public BuildOutgoingMessagesContinuation(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.mapper = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the coroutine convention for a resumed call, before handing this
        // continuation back to emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
