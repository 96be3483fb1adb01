/*
 * Resumes DashboardRepositoryImpl.findOrFetchItem after it suspends by saving the resumed value,
 * setting label's sign bit, and calling findOrFetchItem again with null arguments.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DashboardRepositoryImpl owner;

    public PairContinuation(DashboardRepositoryImpl dashboardRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dashboardRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findOrFetchItem(null, null, this);
    }
}
