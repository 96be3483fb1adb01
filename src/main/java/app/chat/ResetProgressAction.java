/*
 * Zero-argument action that writes a constant into a shared float state. kind 0 writes 0.0; kinds
 * 1, 2 and every other value write 1.0 through three helpers with identical bodies. Because the
 * state is shared, each call overwrites whatever value other gesture callbacks stored there.
 */
package app.chat;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetProgressAction implements Function0 {
    public final int kind;
    public final MutableFloatState state;

    private final Unit invoke$lambda$1() {
        this.state.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$2() {
        this.state.setFloatValue(1.0f);
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$0() {
        this.state.setFloatValue(1.0f);
        return Unit.INSTANCE;
    }

    private final Unit invoke$lambda$3() {
        this.state.setFloatValue(1.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                return invoke$lambda$1();
            case 1:
                return invoke$lambda$0();
            case 2:
                return invoke$lambda$3();
            default:
                return invoke$lambda$2();
        }
    }

    public ResetProgressAction(MutableFloatState mutableFloatState, int kind) {
        this.kind = kind;
        this.state = mutableFloatState;
    }
}
