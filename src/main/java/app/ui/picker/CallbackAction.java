/*
 * Wraps a one-argument callback and a MagicCellItem as a no-argument function, so a caller can run
 * the callback later without passing the item. invoke always hands the stored item to the
 * callback. lambdaId decides only the return value: some ids return the callback's result as a
 * Boolean, and the rest discard it and return Unit.
 */
package app.ui.picker;

import dashboard.MagicCellItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {

    /**
     * Ids 2, 5, 8 and 12, and any id outside 0 to 14, return the callback's result cast to
     * Boolean. Every other id returns Unit.
     */
    public final int lambdaId;

    public final Function1 callback;

    public final MagicCellItem event;

    /**
     * Nothing is checked here; a null callback only fails once invoke runs.
     */
    public CallbackAction(Function1 function1, MagicCellItem magicCellItem, int i) {
        this.lambdaId = i;
        this.callback = function1;
        this.event = magicCellItem;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        MagicCellItem magicCellItem = this.event;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 2:
                // The cast requires the callback bound under this id to return a Boolean; any
                // other non-null result throws ClassCastException.
                return (Boolean) function1.invoke(magicCellItem);
            case 3:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 5:
                return (Boolean) function1.invoke(magicCellItem);
            case 6:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 8:
                return (Boolean) function1.invoke(magicCellItem);
            case 9:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 12:
                return (Boolean) function1.invoke(magicCellItem);
            case 13:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(magicCellItem);
                return Unit.INSTANCE;
            // default also covers negative ids and ids above 14, so those behave like the Boolean
            // cases.
            default:
                return (Boolean) function1.invoke(magicCellItem);
        }
    }
}
