/*
 * Resume frame for ChatRepository.saveOutgoingMessages that keeps an ArrayList across suspension.
 * Resuming records the incoming value, sets label's sign bit and hands this frame back to
 * saveOutgoingMessages.
 */
package app.account;

import java.util.ArrayList;

import w10.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ArrayList L$0;
    public final ChatRepository owner;

    public ListContinuation(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.saveOutgoingMessages(null, this);
    }
}
