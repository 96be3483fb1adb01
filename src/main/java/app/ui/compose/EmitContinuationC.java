package app.ui.compose;

import app.di.modules.ApplicationPropertiesMapper;

import continuations.ContinuationImpl;

import coroutines.Continuation;

/**
 * Suspension frame for ApplicationPropertiesMapper.emit. It stores the resumed result and label,
 * then calls emit again using this frame.
 */
public final class EmitContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApplicationPropertiesMapper owner;

    public EmitContinuationC(ApplicationPropertiesMapper applicationPropertiesMapper, Continuation continuation) {
        super(continuation);
        this.owner = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so emit continues from the saved label. It does not
        // start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
