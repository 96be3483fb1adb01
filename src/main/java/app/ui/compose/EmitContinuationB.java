package app.ui.compose;

import app.di.modules.ApplicationPropertiesMapper;

import continuations.ContinuationImpl;

import coroutines.Continuation;

/**
 * Suspension frame for ApplicationPropertiesMapper.emit. It keeps the resumed result and the state
 * label, then calls emit again with itself.
 */
public final class EmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationPropertiesMapper owner;

    public EmitContinuationB(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.owner = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that it is resuming this frame. The lower bits keep the step
        // index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
