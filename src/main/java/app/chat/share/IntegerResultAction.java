/*
 * When invoked, reads the holder's current page and passes it to the callback. Both kind values
 * take the same path.
 */
package app.chat.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import z1.d0_2;

public final class IntegerResultAction implements Function0 {
    public final /* synthetic */ int kind;
    public final Function1 callback;
    public final d0_2 holder;

    public IntegerResultAction(Function1 function1, d0_2 holder, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The page is read when the action fires, not when it is built, so the callback sees the
        // page that is current at that moment.
        switch (this.kind) {
            case 0:
                Integer value = this.holder.getCurrentPage();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                Integer value2 = this.holder.getCurrentPage();
                this.callback.invoke(value2);
                return Unit.INSTANCE;
        }
    }
}
