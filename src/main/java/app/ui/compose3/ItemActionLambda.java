/*
 * Zero-argument callback that passes a stored MagicCellItem to a stored one-argument function. The
 * kind decides only whether invoke returns the function's result or Unit.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dashboard.MagicCellItem;

public final class ItemActionLambda implements Function0 {
    // Variants 2 and above 5 return the callback's Boolean result; the others return Unit.
    public final int kind;
    public final Function1 onMagicClick;
    public final MagicCellItem model;

    /**
     * Kind comes last; GridItemsContent builds kinds 0, 1 and 2 for its select, edit and delete
     * callbacks.
     */
    public ItemActionLambda(Function1 function1, MagicCellItem magicCellItem, int i) {
        this.kind = i;
        this.onMagicClick = function1;
        this.model = magicCellItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.onMagicClick.invoke(this.model);
                return obj;
            case 1:
                this.onMagicClick.invoke(this.model);
                return obj;
            case 2:
                // The cast requires the callback to return a Boolean or null; any other result
                // throws ClassCastException.
                return (Boolean) this.onMagicClick.invoke(this.model);
            case 3:
                this.onMagicClick.invoke(this.model);
                return obj;
            case 4:
                this.onMagicClick.invoke(this.model);
                return obj;
            case 5:
                this.onMagicClick.invoke(this.model);
                return obj;
            default:
                return (Boolean) this.onMagicClick.invoke(this.model);
        }
    }
}
