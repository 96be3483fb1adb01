package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepGContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicVideoLimits owner;

    public StepGContinuation(MagicVideoLimits magicVideoLimits, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = magicVideoLimits;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks this call of getShowSelfTutorialCount as a resume; result holds
        // the value resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getShowSelfTutorialCount(this);
    }
}
