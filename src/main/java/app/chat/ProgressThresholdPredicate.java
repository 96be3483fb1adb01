/*
 * Function1 over an Offset that touches one shared float state; the offset itself is never read.
 * kind 0 sets the state to 0 and returns Unit. Any other kind returns whether the state is above
 * 1.0, so 1.2 gives true and exactly 1.0 gives false.
 */
package app.chat;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressThresholdPredicate implements Function1 {
    public final int kind;
    public final MutableFloatState state;

    private final Boolean invoke$lambda$0(Offset offset) {
        return Boolean.valueOf(this.state.getFloatValue() > 1.0f);
    }

    private final Unit invoke$lambda$1(Offset offset) {
        this.state.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object offset) {
        if (this.kind != 0) {
            return Boolean.valueOf(invoke$lambda$0((Offset) offset));
        }
        return invoke$lambda$1((Offset) offset);
    }

    public ProgressThresholdPredicate(MutableFloatState mutableFloatState, int kind) {
        this.kind = kind;
        this.state = mutableFloatState;
    }
}
