/*
 * Resumes PaywallProductRepository.recordAttempt after it suspends: invokeSuspend stores the
 * resumed value, sets label's sign bit to mark a resume, and re-enters with null arguments, while
 * state and value keep that method's locals across the suspension.
 */
package app.account;

import app.analytics.events.PaywallTrigger;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaywallProductRepository owner;
    public PaywallTrigger state;
    public Object value;

    public GateContinuation(PaywallProductRepository paywallProductRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paywallProductRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.recordAttempt(null, null, this);
    }
}
