/*
 * Holds every argument of one BottomAppBarLayout.layout call so the Compose runtime can run that
 * call again when its restart scope is invalidated. The constructor stores the values, and invoke
 * passes them back unchanged with the composer it is handed.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import f20.ClaimSource;
import i3.ContainerColors;
import n1.Colors;
import t1.ContentPadding;
import w30.BottomAppBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomBarRecomposeAction implements Function2 {
    public final Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final ContainerColors containerColors;

    public final ButtonColors3 buttonColors;

    public final ScaffoldStateHolder scaffoldStateHolder;

    public final Colors colors;

    public final ContentPadding contentPadding;

    public final ClaimSource content;

    /**
     * Change flags as the caller passed them; invoke adds bit 0 and rewrites them before each
     * replay, and the stored value itself is never altered.
     */
    public final int changed;

    /**
     * Bitmask of parameters the caller left at their defaults; passed through as is.
     */
    public final int defaults;

    public BottomBarRecomposeAction(Function0 function0, Modifier modifier, boolean z, ContainerColors button,
                                    ButtonColors3 buttonColors3, ScaffoldStateHolder scaffoldStateHolder,
                                    Colors colors, ContentPadding contentPadding, ClaimSource claimSource, int i,
                                    int i2) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.containerColors = button;
        this.buttonColors = buttonColors3;
        this.scaffoldStateHolder = scaffoldStateHolder;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.content = claimSource;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The runtime calls this with a Composer and an Integer. The cast below only makes a wrong
     * type fail fast, since the Integer's value is not read, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 marks a forced restart. updateChangedFlags then rewrites the per-parameter state
        // bits for a rerun with the same stored values.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        BottomAppBarLayout.layout(onClick, modifier, enabled, containerColors, buttonColors, scaffoldStateHolder,
                colors, contentPadding, content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
