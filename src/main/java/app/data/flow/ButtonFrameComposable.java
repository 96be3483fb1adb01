/*
 * Stores every argument of one fa_2.b call so the call can be replayed later with a new Composer.
 * invoke casts its first argument to Composer and passes the stored values through in the order
 * the constructor received them.
 */
package app.data.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;

import dashboard.DashboardCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonFrameComposable implements Function2 {
    public final boolean $checked;
    public final Function2 $content;
    public final int $defaultFlags;
    public final boolean $enabled;
    public final int $events;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onLongPress;
    public final boolean $selected;
    public final DashboardCell $state;
    public final Modifier $symbol;

    public ButtonFrameComposable(DashboardCell dashboardCell, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function2 function2, Modifier modifier, int i, int i2) {
        this.$state = dashboardCell;
        this.$enabled = z;
        this.$checked = z2;
        this.$selected = z3;
        this.$onClick = function0;
        this.$onLongPress = function02;
        this.$onDismiss = function03;
        this.$content = function2;
        this.$symbol = modifier;
        this.$events = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Or-ing in 1 forces the replayed call to run instead of skipping. updateChangedFlags
        // adapts the other caller-change bits for a call that is no longer made from its parent,
        // and $defaultFlags passes through unchanged.
        fa_2.b(this.$state, this.$enabled, this.$checked, this.$selected, this.$onClick, this.$onLongPress, this.$onDismiss, this.$content, this.$symbol, composer, RecomposeScopeImplKt.updateChangedFlags(this.$events | 1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
