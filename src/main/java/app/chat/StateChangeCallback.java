/*
 * Zero-argument callback that reads a Compose State and forwards its value, or a value derived
 * from it, to a one-argument callback. kind 0 maps an AccountStatus to a PaywallTrigger; kind 1
 * and any other value pass a String through only when it is non-null. The state is read at each
 * invocation, not at construction, so the callback always sees the current value.
 */
package app.chat;

import androidx.compose.runtime.State;

import app.analytics.events.AccountStatus;
import app.analytics.events.PaywallTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateChangeCallback implements Function0 {
    public final int kind;
    public final State state;
    public final Function1 callback;

    private final Unit invoke$lambda$1() {
        String it = (String) this.state.getValue();
        // A null string skips the callback entirely.
        if (it != null) {
            this.callback.invoke(it);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$2() {
        String it = (String) this.state.getValue();
        if (it != null) {
            this.callback.invoke(it);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                return invoke$lambda$0();
            case 1:
                return invoke$lambda$1();
            default:
                return invoke$lambda$2();
        }
    }

    /**
     * Always selects kind 1; its argument order, state then callback, is the reverse of the other
     * constructor's.
     */
    public StateChangeCallback(State state, Function1 callback) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
    }

    public StateChangeCallback(Function1 callback, State state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    private final Unit invoke$lambda$0() {
        // Ordinals 0 and 1 map to DEFAULT_TRIGGER, 2 and 3 to ALTERNATE_TRIGGER, and any higher
        // ordinal throws. A null state value fails with NullPointerException before the mapping.
        int ordinal = ((AccountStatus) this.state.getValue()).ordinal();
        PaywallTrigger trigger;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2 && ordinal != 3) {
                throw new p10.IllegalStateError(0);
            }
            trigger = PaywallTrigger.ALTERNATE_TRIGGER;
        } else {
            trigger = PaywallTrigger.DEFAULT_TRIGGER;
        }
        this.callback.invoke(trigger);
        return Unit.INSTANCE;
    }
}
