/*
 * Resumes ChatRepository.retrieveMessage after a suspension by saving the resumed value, setting
 * label's sign bit, and calling retrieveMessage again with a null argument.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository owner;

    public FlushContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retrieveMessage(null, this);
    }
}
