/*
 * Resumes DashboardRepositoryImpl.findItemByIdRemote after a suspension: the resumed value is
 * stored, label's sign bit marks a resume, and the method is re-entered with a null argument.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DashboardRepositoryImpl owner;

    public ErrorContinuation(DashboardRepositoryImpl dashboardRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dashboardRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findItemByIdRemote(null, this);
    }
}
