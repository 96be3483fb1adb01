/*
 * Resumes ChatRepository.refreshUnreadCount after it suspends: invokeSuspend saves the resumed
 * value, sets label's sign bit, and re-enters with false, while enabled and job keep its locals
 * across the suspension.
 */
package app.account;

import v20.d2_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public boolean enabled;
    public d2_2 job;
    public int label;
    public Object result;
    public final ChatRepository owner;

    public ToggleContinuation(ChatRepository chatRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshUnreadCount(false, this);
    }
}
