/*
 * Keeps RewardsRepository.checkAvailableRewards' state, a v20.d2_2 value, while it is suspended.
 * On resume it records the value, flags re-entry in label's sign bit and calls
 * checkAvailableRewards again.
 */
package app.account;

import w10.ContinuationImpl;

public final class JobContinuationD5 extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public final RewardsRepository owner;

    public JobContinuationD5(RewardsRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.checkAvailableRewards(this);
    }
}
