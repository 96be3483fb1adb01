/*
 * Frame for CoinsRepositoryImpl.redeemPromoCode that keeps a String and a PromoCodeResponse across
 * suspension. When the call finishes, it hands the outcome back boxed in a p10.Result.
 */
package app.account;

import app.data.impl.api.models.PromoCodeResponse;

import p10.Result;
import v10.CoroutineSingletons;
import w10.ContinuationImpl;

public final class PromoCodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String L$0;
    public PromoCodeResponse L$1;
    public final CoinsRepositoryImpl owner;

    public PromoCodeContinuation(CoinsRepositoryImpl owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        Object redeemPromoCode = owner.redeemPromoCode(null, this);
        // The suspension sentinel is returned unwrapped so the caller suspends too. Any other
        // value, which means redeemPromoCode finished, is boxed in a new Result.
        if (redeemPromoCode == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return redeemPromoCode;
        }
        return new Result<>(redeemPromoCode);
    }
}
