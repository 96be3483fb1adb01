package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepFContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MagicVideoLimits owner;

    public StepFContinuation2(MagicVideoLimits magicVideoLimits, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = magicVideoLimits;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking label's sign bit lets getSearchDebouncerMilliseconds tell this resume apart
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSearchDebouncerMilliseconds(this);
    }
}
