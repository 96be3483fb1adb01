/*
 * Holds the arguments of one menu item so that item can be redrawn on its own: invoke calls
 * UiUtils.menuItem again with the stored values, the composer it is given and the stored change
 * flags.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import hc.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBoolLambda implements Function2 {
    public final boolean selected;
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final String label;
    public final Function0 onClick;
    /**
     * Change flags from the original menuItem call, kept so the redraw can report which arguments
     * changed.
     */
    public final int changed;

    public ComposableBoolLambda(boolean z, int i, int i2, int i3, String str, Function0 function0, int i4) {
        this.selected = z;
        this.iconRes = i;
        this.titleRes = i2;
        this.subtitleRes = i3;
        this.label = str;
        this.onClick = function0;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the flags go through the runtime's updateChangedFlags, so a stored
        // value of 4 is passed on as 5 and 0 as 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiUtils.menuItem(this.selected, this.iconRes, this.titleRes, this.subtitleRes, this.label, this.onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
