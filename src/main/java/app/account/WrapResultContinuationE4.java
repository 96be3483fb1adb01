/*
 * Suspension frame for PaywallController.loadPaywall that returns the finished value wrapped in a
 * p10.Result.
 */
package app.account;

import p10.Result;
import v10.CoroutineSingletons;
import w10.ContinuationImpl;

public final class WrapResultContinuationE4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaywallController owner;

    public WrapResultContinuationE4(PaywallController owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        Object loadPaywall = owner.loadPaywall(null, this);
        // While loadPaywall is still suspended, the sentinel goes back untouched so the caller
        // also suspends. Once a real value arrives, it is boxed in a Result.
        if (loadPaywall == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadPaywall;
        }
        return new Result<>(loadPaywall);
    }
}
