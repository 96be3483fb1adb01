/*
 * Replays one of two action-button composables with its saved arguments when Compose restarts the
 * scope. Kind 0 calls ChatActionButtons.ChatActionButton, and every other kind sends the same
 * button, click handler, Composer and flags to the second target.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {

    /**
     * Selects the call made in invoke; only 0 has its own branch, and any other value takes the
     * default.
     */
    public final int kind;
    public final ActionButton button;
    public final Function0 onClick;
    public final int flags;

    public ActionButtonComposable(ActionButton button, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.button = button;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final int kind = this.kind;
        final Composer composer = (Composer) a;
        ((Integer) b).intValue();
        switch (kind) {
            case 0:
                // ORs in the low bit, which Compose reads as a force flag, before normalising with
                // updateChangedFlags; a saved 4 goes in as 5.
                final int bit = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatActionButtons.ChatActionButton(button, onClick, composer, bit);
                return Unit.INSTANCE;
            default:
                final int bit2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The default branch gets the same four values as case 0, with the same flag
                // handling.
                com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2.a(button, onClick, composer, bit2);
                return Unit.INSTANCE;
        }
    }
}
