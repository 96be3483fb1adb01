/*
 * Suspension frame for UserRepositoryImpl.updateUserField. Each resumption stores the incoming
 * value, sets label's sign bit to flag a continuing run and calls updateUserField with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationF6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepositoryImpl owner;

    public ResumeContinuationF6(UserRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.updateUserField(null, this);
    }
}
