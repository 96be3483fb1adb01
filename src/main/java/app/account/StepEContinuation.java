package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepEContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicVideoLimits owner;

    public StepEContinuation(MagicVideoLimits magicVideoLimits, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = magicVideoLimits;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call of getShowProductTutorialCount as a
        // resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getShowProductTutorialCount(this);
    }
}
