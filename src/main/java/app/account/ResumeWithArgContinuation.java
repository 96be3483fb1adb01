/*
 * Resume frame for UserRepositoryImpl.authenticate. On resume it saves the value in result, sets
 * label's sign bit to mark re-entry and calls authenticate with this frame to finish.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeWithArgContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepositoryImpl owner;

    public ResumeWithArgContinuation(UserRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.authenticate(null, null, this);
    }
}
