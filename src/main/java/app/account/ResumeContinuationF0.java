/*
 * Keeps ChatRepository.sendMessages' place while suspended. Resuming records the incoming value,
 * sets the sign bit of label and hands this frame back to sendMessages.
 */
package app.account;

import w10.ContinuationImpl;

public final class ResumeContinuationF0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository owner;

    public ResumeContinuationF0(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.sendMessages(null, this);
    }
}
