/*
 * Resumption frame for the static pollGenerationStatus of MagicDashboardViewModel. It holds the
 * owner, the resumed value, the label and one string spilled across suspension.
 */
package app.data.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardSaveContinuation extends ContinuationImpl {
    /**
     * Keeps a string across the suspension, so pollGenerationStatus can read it back when it
     * resumes.
     */
    public String L$0;
    public final MagicDashboardViewModel owner;
    public Object result;
    public int stateFlags;

    public DashboardSaveContinuation(MagicDashboardViewModel magicDashboardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = magicDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // The static form takes the owner as its first argument, and null stands in for the
        // argument that is restored from this frame.
        return MagicDashboardViewModel.pollGenerationStatus(this.owner, null, this);
    }
}
