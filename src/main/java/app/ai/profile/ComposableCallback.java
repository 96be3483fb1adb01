/*
 * Adapts one of four composable button functions to a callback that takes a Composer and an
 * Integer. The kind fixed at construction picks the target. Text, action and modifier are
 * forwarded unchanged, followed by the Composer and an adjusted flag word. Every branch returns
 * Unit.
 */
package app.ai.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AiProfileStatusUi;

import app.core.PhotoGrid;
import app.core.ProfileScreenComponents;

import com.google.android.gms.internal.mlkit_vision_face_bundled.nc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final String text;
    public final Function0 action;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public ComposableCallback(String text, Function0 action, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flagsArg) {
        // The second argument must be a non-null Integer, because the cast and getClass throw
        // otherwise. Its value is ignored in favour of the stored flags.
        Composer composerArg = (Composer) composer;
        ((Integer) flagsArg).getClass();
        // kind 0 calls PhotoGrid.LabelButton, 1 calls ProfileScreenComponents.instagramButton and
        // 2 calls AiProfileStatusUi.ActionButton. Any other value takes the default branch.
        switch (this.kind) {
            case 0: {
                // Bit 0 is forced on before updateChangedFlags. Example: stored flags 6 become 7,
                // and flags 7 also stay 7.
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PhotoGrid.LabelButton(this.text, this.action, this.modifier, composerArg, newFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProfileScreenComponents.instagramButton(this.text, this.action, this.modifier, composerArg, newFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AiProfileStatusUi.ActionButton(this.text, this.action, this.modifier, composerArg, newFlags);
                return Unit.INSTANCE;
            }
            default: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                nc.c(this.text, this.action, this.modifier, composerArg, newFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
