/*
 * Holds ChatRepository.requestMessageAction's state between suspensions. Resuming saves the
 * incoming value, flags re-entry in label's sign bit and reenters requestMessageAction with
 * itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationD0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository owner;

    public ResumeContinuationD0(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.requestMessageAction(null, this);
    }
}
