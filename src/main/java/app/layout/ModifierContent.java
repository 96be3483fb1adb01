/*
 * Wraps three composable calls as a (composer, change mask) function, chosen by kind. Kind 0 calls
 * the chat handle with a Modifier, kind 1 draws a status with a Modifier, and any other kind draws
 * status text from a String payload. The two int fields swap roles between kinds. In kind 0,
 * changeFlags gets bit 0 set and goes through updateChangedFlags. Kinds 1 and up do this to
 * extraFlags instead and pass changeFlags unchanged.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AiProfileStatusUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
    public final int changeFlags;
    public final Object payload;
    public final int extraFlags;
    public final int kind;

    public ModifierContent(int changeFlags, int extraFlags, Object payload, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.changeFlags = changeFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Fixes kind 1, so the payload must be a Modifier for the status call.
     */
    public ModifierContent(Modifier modifier, int changeFlags, int extraFlags) {
        super();
        this.kind = 1;
        this.changeFlags = changeFlags;
        this.payload = modifier;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                AiChatFragment.handle(((Modifier)this.payload), composer, RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                AiProfileStatusUi.status(((Modifier)this.payload), composer, this.changeFlags, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                // The argument order differs here: both masks come before the composer, and the
                // String payload comes last.
                AiProfileStatusUi.statusText(this.changeFlags, updated, composer, ((String)this.payload));
                return Unit.INSTANCE;
            }
        }
    }
}
