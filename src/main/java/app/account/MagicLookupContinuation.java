/*
 * Resumes DraftsRepository.lookupMagic after it suspends: the resumed value goes into result,
 * label's sign bit marks a resume, and magic keeps a Magic value across the suspension.
 */
package app.account;

import app.domain.entities.Magic;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MagicLookupContinuation extends ContinuationImpl {
    public int label;
    public Magic magic;
    public Object result;
    public final DraftsRepository owner;

    public MagicLookupContinuation(DraftsRepository draftsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = draftsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookupMagic(null, this);
    }
}
