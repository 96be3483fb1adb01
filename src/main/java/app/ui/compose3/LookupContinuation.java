/*
 * Continuation that keeps the resume value and state for DashboardViewModel.computeBlurHash. On
 * resume it sets the sign bit on state and calls computeBlurHash again with null and itself.
 */
package app.ui.compose3;

import u10.Continuation;

import w10.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public Object result;
    public final DashboardViewModel viewModel;
    public int state;

    public LookupContinuation(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.computeBlurHash(null, this);
    }
}
