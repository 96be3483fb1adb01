/*
 * Resumes ChatRepository.dislikeMessage after a suspension by saving the resumed value, setting
 * label's sign bit, and calling dislikeMessage again with a null argument and this continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository owner;

    public DispatchContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dislikeMessage(null, this);
    }
}
