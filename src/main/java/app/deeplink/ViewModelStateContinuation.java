/*
 * Stores the result of a resumed AppStartupViewModel.checkAfterDelay call and re-enters that
 * method with itself. It keeps no locals beyond result, label and the view model.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AppStartupViewModel.checkAfterDelay call.
public final class ViewModelStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AppStartupViewModel this$0;

    public ViewModelStateContinuation(AppStartupViewModel appStartupViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appStartupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells this re-entry apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAfterDelay(this);
    }
}
