/*
 * Composable body that stores a click callback, two booleans and changed flags, and passes them
 * with the received Composer to CyleDexDialogKt.ShareButton on each call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.CyleDexDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CyleDexDialogKt.ShareButton with the stored arguments; the Int argument is ignored.
 */
public final class ToggleContentLambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean visible;

    /**
     * Order is onClick, then enabled, then visible, then changed, and swapping the two booleans
     * would not be caught by the compiler.
     */
    public ToggleContentLambda(Function0 function0, boolean z, boolean z2, int i) {
        this.onClick = function0;
        this.enabled = z;
        this.visible = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of changed is forced on before updateChangedFlags, the same way as in
        // ContentLambda.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CyleDexDialogKt.ShareButton(this.onClick, this.enabled, this.visible, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
