/*
 * Continuation that resumes DashboardViewModel.generateBlurhashString. It saves the incoming value
 * in result, sets bit 31 of label and calls that method with a null first argument and itself.
 */
package app.dashboard2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DashboardViewModel source;

    public FetchContinuation(DashboardViewModel source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return source.generateBlurhashString(null, this);
    }
}
