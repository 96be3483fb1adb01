package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepKContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicVideoLimits owner;

    public StepKContinuation(MagicVideoLimits magicVideoLimits, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = magicVideoLimits;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this call of getShowSelfieTutorial as a resume of the
        // suspended one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getShowSelfieTutorial(this);
    }
}
