/*
 * Resumes SubscriptionSync.refresh after a suspension by saving the resumed value, setting label's
 * sign bit, and calling refresh again with this continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepAContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SubscriptionSync owner;

    public StepAContinuation(SubscriptionSync subscriptionSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = subscriptionSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
