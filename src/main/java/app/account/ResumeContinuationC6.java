/*
 * Resume frame for UserRepositoryImpl.updateUser. When resumed it writes the value to result, sets
 * label's sign bit and calls updateUser again with this frame.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationC6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepositoryImpl owner;

    public ResumeContinuationC6(UserRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.updateUser(null, this);
    }
}
