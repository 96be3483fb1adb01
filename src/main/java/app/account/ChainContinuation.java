/*
 * Resumes SubscriptionSync.fetchProfile after it suspends: the resumed value goes into result,
 * label's sign bit marks a resume, and previous keeps a SubscriptionSync reference across the
 * suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public int label;
    public SubscriptionSync previous;
    public Object result;
    public final SubscriptionSync owner;

    public ChainContinuation(SubscriptionSync subscriptionSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = subscriptionSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(this);
    }
}
