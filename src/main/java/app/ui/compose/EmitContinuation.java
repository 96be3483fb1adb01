package app.ui.compose;

import app.di.modules.ApplicationPropertiesMapper;

import u10.a_2;

import w10.c_2;

/**
 * Continuation for the mapper's emit. Result and label persist across suspension, and
 * invokeSuspend re-enters emit with this object.
 */
public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApplicationPropertiesMapper emitter;

    public EmitContinuation(ApplicationPropertiesMapper mapper, a_2 completion) {
        super(completion);
        this.emitter = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the call as a resumption for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
