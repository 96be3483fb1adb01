/*
 * Resumes DashboardRepositoryImpl.findSectionById after a suspension: the resumed value is stored,
 * label's sign bit marks a resume, and name keeps a string across the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedLoadContinuation extends ContinuationImpl {
    public int label;
    public String name;
    public Object result;
    public final DashboardRepositoryImpl owner;

    public NamedLoadContinuation(DashboardRepositoryImpl dashboardRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dashboardRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findSectionById(null, this);
    }
}
