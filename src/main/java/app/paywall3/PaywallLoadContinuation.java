/*
 * Carries the suspension state of fetchProduct for a PaywallRepository, keeping tag and name
 * beside label and result; on resumption it stores the delivered value and calls fetchProduct
 * again with null arguments and itself.
 */
package app.paywall3;

import w10.ContinuationImpl;

public final class PaywallLoadContinuation extends ContinuationImpl {
    public String tag;
    public String name;
    public int label;
    public Object result;
    public final PaywallRepository owner;

    public PaywallLoadContinuation(PaywallRepository paywallRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paywallRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the owner's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProduct(null, null, null, this);
    }
}
