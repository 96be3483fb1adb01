/*
 * Holds FeatureListRepository.refreshFeatureList's state while it is suspended, with a v20.d2_2
 * value in L$0 and a FeatureListRepository in L$1. Resuming records the value, sets label's sign
 * bit and reenters refreshFeatureList.
 */
package app.account;

import w10.ContinuationImpl;

public final class HelperResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public FeatureListRepository L$1;
    public final FeatureListRepository owner;

    public HelperResumeContinuation(FeatureListRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshFeatureList(this);
    }
}
