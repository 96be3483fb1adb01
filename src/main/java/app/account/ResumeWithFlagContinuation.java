/*
 * Keeps ChatRepository.refreshMessages alive across suspension, with a long and a boolean held
 * between steps. Resuming stores the delivered value, sets label's sign bit and calls
 * refreshMessages again with itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeWithFlagContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long J$0;
    public boolean Z$0;
    public final ChatRepository owner;

    public ResumeWithFlagContinuation(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshMessages(false, this);
    }
}
