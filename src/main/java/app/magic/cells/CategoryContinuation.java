/*
 * Suspension frame for CategoryViewModel.generateBlurhashUri: it keeps the view model, the resumed
 * result and the state label between suspensions.
 */
package app.magic.cells;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoryContinuation extends ContinuationImpl {
    public final CategoryViewModel viewModel;
    public int label;
    public Object result;

    public CategoryContinuation(CategoryViewModel categoryViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed; a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.generateBlurhashUri(null, this);
    }
}
