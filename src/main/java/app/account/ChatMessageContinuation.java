/*
 * Holds the state of ChatRepository.reportMessage while it is paused, with a ChatMessage kept in
 * L$0. On resume it saves the delivered value, flags re-entry in label's sign bit and calls
 * reportMessage again with itself.
 */
package app.account;

import app.domain.entities.ChatMessage;

import w10.ContinuationImpl;

public final class ChatMessageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ChatMessage L$0;
    public final ChatRepository owner;

    public ChatMessageContinuation(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.reportMessage(null, null, null, this);
    }
}
