/*
 * Continuation for DashboardViewModel.fetch. Resuming saves the value and re-enters fetch with
 * this frame.
 */
package app.valbeza.screens;

public final class FetchContinuation extends w10.c_2 {
    public final DashboardViewModel viewModel;
    public Object result;
    public int label;

    public FetchContinuation(DashboardViewModel dashboardViewModel, u10.a_2 continuation) {
        super(continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume by setting the top bit of label before calling fetch.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetch(null, this);
    }
}
