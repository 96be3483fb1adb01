/*
 * Suspension frame for UserRepositoryImpl.createUser. Resuming stores the delivered value, sets
 * the sign bit of label so createUser continues from its saved step, and passes itself back in.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationB6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepositoryImpl owner;

    public ResumeContinuationB6(UserRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.createUser(null, null, null, this);
    }
}
