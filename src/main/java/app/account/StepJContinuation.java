package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepJContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicVideoLimits owner;

    public StepJContinuation(MagicVideoLimits magicVideoLimits, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = magicVideoLimits;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call of getShowProductTutorial as a resume of the
        // suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getShowProductTutorial(this);
    }
}
