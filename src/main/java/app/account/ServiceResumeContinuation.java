/*
 * Frame for DashboardRepositoryImpl.loadDashboardSchemes, holding a v20.d2_2 value in L$0 and a
 * DashboardRepositoryImpl in L$1 while suspended. Resuming stores the result, sets label's sign
 * bit and re-enters loadDashboardSchemes with itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class ServiceResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public v20.d2_2 L$0;
    public DashboardRepositoryImpl L$1;
    public final DashboardRepositoryImpl owner;

    public ServiceResumeContinuation(DashboardRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.loadDashboardSchemes(this);
    }
}
