/*
 * Holds the String local of a suspended AppStartupViewModel.loadMagic call. On resumption it
 * records the result and calls the static loadMagic again with the view model and itself.
 */
package app.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Saved state of a suspended AppStartupViewModel.loadMagic call.
public final class ViewModelKeyContinuation extends ContinuationImpl {

    public String L$0;
    public Object result;
    public int label;
    public final AppStartupViewModel this$0;

    public ViewModelKeyContinuation(AppStartupViewModel appStartupViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = appStartupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the resumption; the String argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return AppStartupViewModel.loadMagic(this.this$0, null, this);
    }
}
