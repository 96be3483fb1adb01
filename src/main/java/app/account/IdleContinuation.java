/*
 * Resumes PaywallProductRepository.refreshProducts after it suspends: invokeSuspend saves the
 * resumed value, sets label's sign bit to mark a resume, and re-enters refreshProducts, with
 * previous holding a repository reference across the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdleContinuation extends ContinuationImpl {
    public int label;
    public PaywallProductRepository previous;
    public Object result;
    public final PaywallProductRepository owner;

    public IdleContinuation(PaywallProductRepository paywallProductRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paywallProductRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshProducts(this);
    }
}
