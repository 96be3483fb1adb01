/*
 * Runs a stored callback together with a MutableState update, the variant picking whether the
 * state becomes false or true and whether it is written before or after the callback. Variants 9
 * and above route the write through PaywallFooterKt instead of setValue.
 */
package app.ui.picker;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import paywall.PaywallFooterKt;

public final class StateResetAction implements Function0 {
    // Which state update this instance performs, fixed by the constructor
    public final int variant;
    public final MutableState editText;
    /**
     * Callback run by every variant, exactly once per invoke.
     */
    public final Function0 style;

    public StateResetAction(Function0 style, MutableState editText, int variant) {
        this.variant = variant;
        this.style = style;
        this.editText = editText;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 and 8 run the callback first, so the callback still sees the old value of
            // editText if it reads it.
            case 0:
                this.style.invoke();
                this.editText.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.editText.setValue(Boolean.FALSE);
                this.style.invoke();
                return Unit.INSTANCE;
            // Cases 2 and 6 set true; 1, 3, 4, 5 and 7 set false; all of them write before the
            // callback.
            case 2:
                this.editText.setValue(Boolean.TRUE);
                this.style.invoke();
                return Unit.INSTANCE;
            case 3:
                this.editText.setValue(Boolean.FALSE);
                this.style.invoke();
                return Unit.INSTANCE;
            case 4:
                this.editText.setValue(Boolean.FALSE);
                this.style.invoke();
                return Unit.INSTANCE;
            case 5:
                this.editText.setValue(Boolean.FALSE);
                this.style.invoke();
                return Unit.INSTANCE;
            case 6:
                this.editText.setValue(Boolean.TRUE);
                this.style.invoke();
                return Unit.INSTANCE;
            case 7:
                this.editText.setValue(Boolean.FALSE);
                this.style.invoke();
                return Unit.INSTANCE;
            case 8:
                this.style.invoke();
                this.editText.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Case 9 and the default share code, so any variant outside 0 to 8 behaves like 9.
            case 9:
                PaywallFooterKt.PaywallFooter$lambda$10$0(this.editText, false);
                this.style.invoke();
                return Unit.INSTANCE;
            default:
                PaywallFooterKt.PaywallFooter$lambda$10$0(this.editText, false);
                this.style.invoke();
                return Unit.INSTANCE;
        }
    }
}
