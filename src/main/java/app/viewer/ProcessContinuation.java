/*
 * Paused state of MagicViewModel.saveToGallery. On resume it stores the result, sets the label's
 * sign bit and calls saveToGallery again with itself and a null argument.
 */
package app.viewer;

import continuations.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MagicViewModel viewModel;

    public ProcessContinuation(MagicViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MagicViewModel.saveToGallery(this.viewModel, null, this);
    }
}
