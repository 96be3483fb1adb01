/*
 * Holds the arguments of one profile menu item so that item can be redrawn: invoke calls
 * UiUtils.profileMenuItem again with the stored generation state, the item values, the composer it
 * is given and the stored change flags.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import generation.GenerationState;

import hc.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagsLambda implements Function2 {
    public final GenerationState status;
    public final boolean selected;
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    /**
     * The parameters come in the same order as the arguments of the profileMenuItem call in
     * invoke, with the GenerationState first and the flags last.
     */
    public ComposableFlagsLambda(GenerationState aiProfileStatus2, boolean z, int i, int i2, int i3, String str, Function0 function0, int i4) {
        this.status = aiProfileStatus2;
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
        // Bit 0 is set before normalizing, so a stored changed value of 6 is passed on as the
        // result of updateChangedFlags(7).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        UiUtils.profileMenuItem(this.status, this.selected, this.iconRes, this.titleRes, this.subtitleRes, this.label, this.onClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
