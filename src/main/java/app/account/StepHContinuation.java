/*
 * Resumes MagicVideoLimits.refreshFreeDailySaves after a suspension: the resumed value is saved,
 * label's sign bit marks a resume, and previous keeps a MagicVideoLimits reference across it.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepHContinuation extends ContinuationImpl {
    public int label;
    public MagicVideoLimits previous;
    public Object result;
    public final MagicVideoLimits owner;

    public StepHContinuation(MagicVideoLimits magicVideoLimits, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = magicVideoLimits;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshFreeDailySaves(this);
    }
}
