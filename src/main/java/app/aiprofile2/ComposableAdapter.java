/*
 * Wraps one of three AI profile composables as a Kotlin two-argument function taking a Composer
 * and an int, so Compose can call it again to recompose with the same text and two callbacks. kind
 * picks the target: 0 the tutorial screen, 1 the creation dialog, and any other value the dialog's
 * content alone.
 */
package app.aiprofile2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.AIProfileTutorialScreenKt;
import app.chat.components.AiProfileCreationDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAdapter implements Function2 {
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final String text;
    /**
     * Compose changed-flags given at construction; invoke sets bit 0 with | 1 and passes the
     * result through updateChangedFlags, so for example 6 becomes 7 before that conversion.
     */
    public final int changed;
    public final int kind;

    public ComposableAdapter(int i, int i2, String str, Function0 function0, Function0 function02) {
        this.changed = i;
        this.kind = i2;
        this.text = str;
        this.onClick = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The first argument must be a Composer and the second a non-null Integer, whose
                // value is then discarded.
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AIProfileTutorialScreenKt.AIProfileTutorialScreen(this.text, this.onClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                AiProfileCreationDialogKt.AiProfileCreationDialog(this.text, this.onClick, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) first;
                ((Integer) second).intValue();
                AiProfileCreationDialogKt.AiProfileCreationDialogContent(this.text, this.onClick, this.onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
