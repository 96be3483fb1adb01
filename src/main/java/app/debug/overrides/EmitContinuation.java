/*
 * Continuation for the suspending emit call on ApplicationPropertiesMapper: it stores the value it
 * is resumed with, marks its label, and re-enters emit with itself so emit can continue from the
 * saved state.
 */
package app.debug.overrides;

import app.di.modules.ApplicationPropertiesMapper;

public final class EmitContinuation extends w10.c_2 {
    public Object result;
    public int label;
    public final ApplicationPropertiesMapper emitter;

    public EmitContinuation(ApplicationPropertiesMapper emitter, u10.a_2 completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
