/*
 * Resume frame for ChatRepository.hasPendingMessages that keeps one int across suspension. On
 * resume it saves the delivered value, sets label's sign bit and calls hasPendingMessages with
 * itself.
 */
package app.account;

import w10.ContinuationImpl;

public final class IndexResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int I$0;
    public final ChatRepository owner;

    public IndexResumeContinuation(ChatRepository owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.label |= Integer.MIN_VALUE;
        return owner.hasPendingMessages(this);
    }
}
