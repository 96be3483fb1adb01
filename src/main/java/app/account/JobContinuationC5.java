/*
 * Frame for RewardsRepository.loadRewards that keeps a v20.d2_2 value between steps. Resuming
 * stores the incoming value, sets label's sign bit and re-enters loadRewards with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class JobContinuationC5 extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public final RewardsRepository owner;

    public JobContinuationC5(RewardsRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.loadRewards(null, this);
    }
}
