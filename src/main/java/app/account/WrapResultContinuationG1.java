/*
 * Resume frame for CoinsRepositoryImpl.updateUser that delivers its completed value inside a
 * p10.Result.
 */
package app.account;

import p10.Result;
import v10.CoroutineSingletons;
import w10.ContinuationImpl;

public final class WrapResultContinuationG1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoinsRepositoryImpl owner;

    public WrapResultContinuationG1(CoinsRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        Object updateUser = owner.updateUser(null, this);
        // The suspension sentinel must not be wrapped, or the caller would treat a paused call as
        // finished. Any other returned value gets boxed in a new Result.
        if (updateUser == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateUser;
        }
        return new Result<>(updateUser);
    }
}
