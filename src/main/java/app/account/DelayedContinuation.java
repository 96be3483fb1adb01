/*
 * Resume frame for UserIdentityProvider.fetchUser. Every resumption stores the delivered value in
 * result, sets label's sign bit and re-enters fetchUser with this frame, so it continues where it
 * stopped.
 */
package app.account;

import u10.Continuation;
import w10.ContinuationImpl;

public final class DelayedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserIdentityProvider owner;

    public DelayedContinuation(UserIdentityProvider owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchUser(0L, this);
    }
}
