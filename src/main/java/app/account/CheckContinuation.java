/*
 * Resumes ChatRepository.likeMessage after a suspension by storing the resumed value, setting
 * label's sign bit, and calling likeMessage again with a null argument and this continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository owner;

    public CheckContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.likeMessage(null, this);
    }
}
