/*
 * Continuation for DashboardViewModel.resolvePreviewUrl that keeps the resume value, a label and a
 * Magic slot for the suspended call. On resume it sets the label's sign bit and re-enters
 * resolvePreviewUrl with null and itself.
 */
package app.ui.compose3;

import app.domain.entities.Magic;

import u10.Continuation;

import w10.ContinuationImpl;

public final class MagicLookupContinuation extends ContinuationImpl {
    public Object result;
    public final DashboardViewModel viewModel;
    public int label;
    public Magic magic;

    public MagicLookupContinuation(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolvePreviewUrl(null, this);
    }
}
