/*
 * Paused state of MagicViewModel.shouldShowAppReview, keeping a set and an index across the
 * suspension. invokeSuspend stores the resumed result and calls that method again with this
 * object.
 */
package app.viewer;

import java.util.Set;

import continuations.ContinuationImpl;

public final class SetCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Set items;
    public int index;
    public final MagicViewModel viewModel;

    public SetCollectContinuation(MagicViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MagicViewModel.shouldShowAppReview(this.viewModel, this);
    }
}
