/*
 * Resumption frame for MagicDashboardViewModel.resolveBlurhashUri. It keeps the view model, the
 * resumed value and the label used to continue the suspended call.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardLoadContinuation extends ContinuationImpl {
    public final MagicDashboardViewModel owner;
    public Object result;
    public int stateFlags;

    public DashboardLoadContinuation(MagicDashboardViewModel magicDashboardViewModel, Continuation continuation) {
        super(continuation);
        this.owner = magicDashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume, which is why null can be passed in place of the original
        // argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resolveBlurhashUri(null, this);
    }
}
