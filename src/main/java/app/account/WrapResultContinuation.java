/*
 * Resume frame for CoinsRepositoryImpl.fetchCoins that hands the finished value back boxed in a
 * p10.Result.
 */
package app.account;

import p10.Result;
import v10.CoroutineSingletons;
import w10.ContinuationImpl;

public final class WrapResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoinsRepositoryImpl owner;

    public WrapResultContinuation(CoinsRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        Object fetchCoins = owner.fetchCoins(this);
        // The suspension sentinel is passed up unwrapped so the caller suspends as well. Only a
        // completed fetchCoins value is wrapped in a new Result.
        if (fetchCoins == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchCoins;
        }
        return new Result<>(fetchCoins);
    }
}
