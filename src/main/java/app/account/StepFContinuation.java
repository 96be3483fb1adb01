/*
 * Resumes PaywallProductRepository.loadPaywall after it suspends: invokeSuspend stores the resumed
 * value, sets label's sign bit, and calls the static loadPaywall with placeholder arguments, while
 * collectFlag, key and state keep its locals across the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFContinuation extends ContinuationImpl {
    public boolean collectFlag;
    public String key;
    public int label;
    public Object result;
    public final PaywallProductRepository owner;
    public PaywallCacheKey state;

    public StepFContinuation(PaywallProductRepository paywallProductRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paywallProductRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PaywallProductRepository.loadPaywall(this.owner, null, false, this);
    }
}
