package app.account;

import w10.ContinuationImpl;

/**
 * Resume frame for ValbeTorRefresher.refreshZalsaNo; L$0, J$0 and Z$0 survive each
 * suspension.
 */
public final class ResumeWithJobContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public long J$0;
    public boolean Z$0;
    public final ValbeTorRefresher owner;

    public ResumeWithJobContinuation(ValbeTorRefresher owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sign bit tells refreshZalsaNo to continue from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshZalsaNo(false, this);
    }
}
