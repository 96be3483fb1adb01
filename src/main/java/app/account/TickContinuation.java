/*
 * Resumes ChatRepository.findMessageByLocalId after a suspension by storing the resumed value,
 * setting label's sign bit, and calling it again with a placeholder id of 0.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TickContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository owner;

    public TickContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findMessageByLocalId(0L, this);
    }
}
