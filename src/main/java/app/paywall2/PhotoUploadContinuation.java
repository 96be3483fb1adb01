/*
 * Holds the suspended state of MagicItemViewModel.processFirstImage and carries a Uri with the
 * frame, so the function can resume where it stopped.
 */
package app.paywall2;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoUploadContinuation extends ContinuationImpl {
    public final MagicItemViewModel owner;
    public Uri uri;
    public Object result;
    public int label;

    public PhotoUploadContinuation(MagicItemViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resume, so processFirstImage is called with a null
        // argument and reads what it needs from this state.
        this.label |= Integer.MIN_VALUE;
        return MagicItemViewModel.processFirstImage(this.owner, null, this);
    }
}
