/*
 * Stores every argument of one BottomSheetComponents.BottomSheet call and replays that call with
 * the composer given to invoke. The call takes two change-flags words and a defaults mask as well
 * as the sheet arguments, and invoke treats each of the three in its own way.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.sheet.SheetState;

import claims.ClaimSource;

import colors.ContainerColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import styling.ColorScheme;
import styling.TextStyleSpec;

public final class ComposableLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final SheetState shape;
    public final Function2 content;
    public final ColorScheme colors;
    public final float elevation;
    public final ContainerColors border;
    public final long containerColor;
    public final long contentColor;
    public final TextStyleSpec textStyle;
    public final float tonalElevation;
    public final ClaimSource interaction;
    /**
     * First change-flags word, for the leading parameters of the sheet call.
     */
    public final int changedFlags;
    /**
     * Second change-flags word; the sheet takes more parameters than one word of flags can
     * describe.
     */
    public final int changedFlags1;
    /**
     * Mask of parameters left at their defaults, passed to the sheet without change.
     */
    public final int defaultFlags;

    /**
     * The parameters come in the same order as the arguments of the BottomSheet call in invoke, so
     * each value lands in the same place when the call is replayed.
     */
    public ComposableLayoutLambda(Modifier modifier, Function0 function0, SheetState sheetState, Function2 function2, ColorScheme colorScheme, float f, ContainerColors containerColors, long j, long j2, TextStyleSpec textStyleSpec, float f2, ClaimSource claimSource, int i, int i2, int i3) {
        this.modifier = modifier;
        this.onClick = function0;
        this.shape = sheetState;
        this.content = function2;
        this.colors = colorScheme;
        this.elevation = f;
        this.border = containerColors;
        this.containerColor = j;
        this.contentColor = j2;
        this.textStyle = textStyleSpec;
        this.tonalElevation = f2;
        this.interaction = claimSource;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0 set: a stored 0 becomes updateChangedFlags(1).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second word is normalized without setting any bit, and defaultFlags goes through as
        // stored.
        int iUpdateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        BottomSheetComponents.BottomSheet(this.modifier, this.onClick, this.shape, this.content, this.colors, this.elevation, this.border, this.containerColor, this.contentColor, this.textStyle, this.tonalElevation, this.interaction, composer, iUpdateChangedFlags, iUpdateChangedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
