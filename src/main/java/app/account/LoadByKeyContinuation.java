/*
 * Resumes DraftsRepository.loadByKey after it suspends by saving the resumed value, setting
 * label's sign bit, and calling loadByKey again, with key holding a string across the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByKeyContinuation extends ContinuationImpl {
    public int label;
    public String key;
    public Object result;
    public final DraftsRepository owner;

    public LoadByKeyContinuation(DraftsRepository draftsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = draftsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadByKey(null, this);
    }
}
