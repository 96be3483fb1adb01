/*
 * Resume frame for DashboardRepositoryImpl.fetchPage. On resume it saves the delivered value in
 * result, marks label's sign bit so fetchPage continues from its stored step, and re-enters it.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationF2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DashboardRepositoryImpl owner;

    public ResumeContinuationF2(DashboardRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchPage(null, null, 0, 0, this);
    }
}
