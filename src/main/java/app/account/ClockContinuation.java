/*
 * Resumes ChatRepository.deleteMessage: invokeSuspend stores the resumed value, flags a resume in
 * label's sign bit and re-enters with placeholder arguments, while timestamp keeps a long value
 * across the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClockContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository owner;
    public long timestamp;

    public ClockContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteMessage(0L, null, this);
    }
}
