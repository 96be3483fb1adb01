/*
 * Packages a call to LoginBottomSheet.SignInButton as a Kotlin two-argument function taking a
 * Composer and an int, so Compose can repeat it on recomposition with the same two ints, enabled
 * flag and click callback.
 */
package ui.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.LoginBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusComposable implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final int iconRes;
    public final int labelRes;
    public final Function0 onClick;

    public StatusComposable(int i, int i2, boolean z, Function0 function0, int i3) {
        this.iconRes = i;
        this.labelRes = i2;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags before updateChangedFlags, as in the other
        // composable wrappers; for example, 4 becomes 5.
        LoginBottomSheet.SignInButton(this.iconRes, this.labelRes, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
