/*
 * Resumes StripeAccountSync.signInWithStripe after a suspension: invokeSuspend stores the resumed
 * value, sets label's sign bit to mark a resume, and re-enters with a null argument.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StripeAccountSync owner;

    public LookupContinuation(StripeAccountSync stripeAccountSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stripeAccountSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInWithStripe(null, this);
    }
}
