/*
 * Continuation that holds the resume value and label for a suspending emit call on
 * AnimateLauncher. On resume it sets the label's sign bit and calls emit again with null and
 * itself.
 */
package app.ui.compose3;

import u10.Continuation;

import w10.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final AnimateLauncher launcher;
    public int label;

    public EmitContinuation(AnimateLauncher animateLauncher, Continuation continuation) {
        super(continuation);
        this.launcher = animateLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.launcher.emit(null, this);
    }
}
