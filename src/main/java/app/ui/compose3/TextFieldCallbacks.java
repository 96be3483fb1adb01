/*
 * Zero-argument callback that commits the text held in a MutableState. It passes the current
 * String to a value-change function and then runs a follow-up action; both kinds do the same.
 */
package app.ui.compose3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldCallbacks implements Function0 {
    public final int kind;
    public final Function1 onValueChange;
    public final Function0 onNext;
    public final MutableState textFieldState;

    public TextFieldCallbacks(Function1 function1, Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.onValueChange = function1;
        this.onNext = function0;
        this.textFieldState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The state is read when the callback fires and must hold a String or null; the
                // value is delivered before onNext runs.
                this.onValueChange.invoke((String) this.textFieldState.getValue());
                this.onNext.invoke();
                return obj;
            default:
                this.onValueChange.invoke((String) this.textFieldState.getValue());
                this.onNext.invoke();
                return obj;
        }
    }
}
