/*
 * Continuation for AiProfileViewModel.generateBlurHashUrl that keeps the view model, the resumed
 * value and an int state, and re-enters that method with a null first argument.
 */
package app.ai.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState extends ContinuationImpl {
    public final AiProfileViewModel owner;
    public Object result;
    public int state;

    public SuspendState(AiProfileViewModel aiProfileViewModel, Continuation continuation) {
        super(continuation);
        this.owner = aiProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit of state and keeps the rest of its bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.generateBlurHashUrl(null, this);
    }
}
