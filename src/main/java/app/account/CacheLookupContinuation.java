/*
 * Resumes DraftsRepository.lookupCached after a suspension: invokeSuspend saves the resumed value
 * in result, sets label's sign bit to mark a resume, and calls lookupCached again with this
 * continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DraftsRepository owner;
    public DraftsRepository previous;
    public int index;

    public CacheLookupContinuation(DraftsRepository draftsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = draftsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupCached(this);
    }
}
