/*
 * Restart lambda for three small composables, picked by kind. Kind 0 calls CounterBadge and kind 1
 * calls DotIndicators, both with payload used as a Modifier. Any other kind calls CountedButton
 * with payload used as its Function0 callback. Compose passes a Composer and an int that is
 * unboxed and discarded. The saved changed flags, with bit 0 set, go through updateChangedFlags so
 * the composable is called again with its original arguments.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AssistantMessagesKt;
import app.chat.components.CountedButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    public final int changed;
    public final int kind;
    public final Object payload;
    public final int primary;
    public final int secondary;

    /**
     * The parameter order differs from the field order: the fourth int is the changed flags and
     * the fifth is kind.
     */
    public ComposableDispatcher(int count, Object modifier, int maxCount, int i, int i2) {
        this.kind = i2;
        this.primary = count;
        this.secondary = maxCount;
        this.payload = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AssistantMessagesKt.CounterBadge(this.primary, this.secondary, (Modifier) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AssistantMessagesKt.DotIndicators(this.primary, this.secondary, (Modifier) this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // CountedButton takes the flags before the composer and the callback last. This
                // argument order differs from the other two branches.
                CountedButtonKt.CountedButton(this.primary, this.secondary, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, (Function0) this.payload);
                return Unit.INSTANCE;
        }
    }
}
