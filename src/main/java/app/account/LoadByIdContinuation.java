/*
 * Resumes MediaUploader.pollMagicResponse after a suspension: the resumed value is stored, label's
 * sign bit marks a resume, and key keeps a string across the suspension.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByIdContinuation extends ContinuationImpl {
    public int label;
    public String key;
    public Object result;
    public final MediaUploader owner;

    public LoadByIdContinuation(MediaUploader mediaUploader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mediaUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollMagicResponse(null, this);
    }
}
