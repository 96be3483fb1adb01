/*
 * Suspension frame for UserRepositoryImpl.saveUser. On resume it keeps the value in result, turns
 * on label's sign bit as a re-entry marker and calls saveUser with itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationD6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepositoryImpl owner;

    public ResumeContinuationD6(UserRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.saveUser(null, this);
    }
}
