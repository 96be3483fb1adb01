/*
 * Resumes MagicViewModel.prepareMediaFile after a suspension by calling it again with this object.
 */
package app.viewer;

import continuations.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import results.Result2;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MagicViewModel viewModel;

    public ResultContinuation(MagicViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object prepared = this.viewModel.prepareMediaFile(null, false, this);
        // A suspended marker passes through as is; any finished value is wrapped in Result2 before
        // it is returned.
        return prepared == CoroutineSingletons.COROUTINE_SUSPENDED ? prepared : new Result2(prepared);
    }
}
