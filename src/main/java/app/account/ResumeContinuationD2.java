/*
 * Resume frame for DashboardRepositoryImpl.fetchRemixesPage. Each resumption stores the delivered
 * value, sets label's sign bit so the call picks up where it paused, and calls fetchRemixesPage
 * with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationD2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DashboardRepositoryImpl owner;

    public ResumeContinuationD2(DashboardRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRemixesPage(0, 0, this);
    }
}
