package app.ui.compose;

import app.di.modules.ApplicationPropertiesMapper;

import continuations.ContinuationImpl;

import coroutines.Continuation;

/**
 * Suspension frame for ApplicationPropertiesMapper.emit. It keeps the resumed result and the state
 * label, then calls emit again with itself as the frame.
 */
public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationPropertiesMapper owner;

    public EmitContinuationA(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.owner = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption rather than a fresh emit. The low bits
        // still hold the state index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
