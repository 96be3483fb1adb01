/*
 * Stores all sixteen arguments and three flag words of a ProgressIndicator.text call so the
 * runtime can replay that call with the same values when its restart scope reruns. invoke
 * refreshes the two change-flag words and forwards everything, in constructor order, with the
 * composer it receives.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.lambda.ItemId;
import app.compose.lambda.TextAppearance;
import q4.ElevationTokens;
import q4.FontWeight;
import x4.SnackbarHost;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldRecomposeAction implements Function2 {
    public final ItemId itemId;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final FontWeight fontWeight;

    public final ElevationTokens elevationTokens;

    public final long letterSpacing;

    public final SnackbarHost snackbarHost;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final Map inlineContent;

    public final Function1 onTextLayout;

    public final TextAppearance textAppearance;

    /**
     * Flags for the first block of parameters, three bits each above bit 0. invoke sets bit 0 here
     * to mark a forced restart.
     */
    public final int changed;

    /**
     * Flags for the parameters that do not fit in changed. Only updateChangedFlags is applied to
     * them, without adding bit 0.
     */
    public final int changed1;

    /**
     * Bitmask of defaulted parameters, forwarded unchanged on every replay.
     */
    public final int defaults;

    public ScaffoldRecomposeAction(ItemId itemId, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
                                   ElevationTokens elevationTokens, long letterSpacing, SnackbarHost snackbarHost,
                                   long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                   Map inlineContent, Function1 onTextLayout, TextAppearance textAppearance,
                                   int changed, int changed1, int defaults) {
        this.itemId = itemId;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.elevationTokens = elevationTokens;
        this.letterSpacing = letterSpacing;
        this.snackbarHost = snackbarHost;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.textAppearance = textAppearance;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is cast only so a wrong type fails fast. The flags come from the stored
     * fields, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        ProgressIndicator.text(itemId, modifier, color, fontSize, fontWeight, elevationTokens, letterSpacing,
                snackbarHost, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout,
                textAppearance, composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
