/*
 * Pairs a DashboardCell with a one-argument callback so the pair can later run as a no-argument
 * action.
 */
package app.valbeza.screens;

import dashboard.DashboardCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallback implements Function0 {
    public final DashboardCell item;
    public final Function1 callback;
    public final int mode;

    public ItemCallback(Function1 function1, DashboardCell dashboardCell, int i) {
        this.mode = i;
        this.callback = function1;
        this.item = dashboardCell;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 call the callback and discard its return value, giving Unit. Any other
        // mode returns whatever the callback returns.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.item);
                break;
            case 1:
                this.callback.invoke(this.item);
                break;
            default:
                return this.callback.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
