/*
 * Continuation for MagicItemViewModel.loadImageUrl: on resume it stores the result and re-enters
 * loadImageUrl with itself.
 */
package app.ui.picker;

public final class StateContinuation extends w10.ContinuationImpl {

    public int label;

    public Object result;

    public final MagicItemViewModel this$0;

    public StateContinuation(MagicItemViewModel magicItemViewModel, u10.Continuation continuation) {
        super(continuation);
        this.this$0 = magicItemViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadImageUrl(null, this);
    }
}
