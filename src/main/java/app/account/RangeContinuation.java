/*
 * Resumes ChatRepository.getTemplatesPreset after a suspension: invokeSuspend stores the resumed
 * value, sets label's sign bit, and re-enters with placeholder arguments null, 0 and 0.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatRepository owner;

    public RangeContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTemplatesPreset(null, 0, 0, this);
    }
}
