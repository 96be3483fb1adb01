/*
 * Continuation used to resume PhotoValidator.validatePhoto after it suspends. invokeSuspend stores
 * the delivered result, sets the sign bit of label, and calls validatePhoto again with two null
 * arguments and itself.
 */
package app.coroutines2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import p10.r_2;

public final class ResumableCall extends ContinuationImpl {
    public int label;
    public Object result;
    public final PhotoValidator body;

    public ResumableCall(PhotoValidator validator, ContinuationImpl completion) {
        super(completion);
        this.body = validator;
    }

    @Override
    public final Object invokeSuspend(Object bytes) {
        this.result = bytes;
        // Only the sign bit changes. The lower bits of label keep whatever step value
        // validatePhoto stored before suspending.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.body.validatePhoto(null, null, this);
        // A further suspension passes COROUTINE_SUSPENDED back unchanged. Any other outcome is
        // wrapped in a new r_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new r_2<>(outcome);
    }
}
