/*
 * Keeps DashboardRepositoryImpl.findItemByNameRemote's progress while suspended. On resume it
 * records the value, marks label's sign bit as the re-entry flag and calls findItemByNameRemote
 * with itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationB2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DashboardRepositoryImpl owner;

    public ResumeContinuationB2(DashboardRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.findItemByNameRemote(null, this);
    }
}
