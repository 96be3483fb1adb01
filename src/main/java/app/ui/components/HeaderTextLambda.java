/*
 * Holds the fifteen captured values of one OnboardingUi.glamText call and replays that call with
 * the Composer it is given, always returning Unit. Every field is final and set only by the
 * constructor.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class HeaderTextLambda implements Function2 {
    public final long $color;
    public final Modifier $modifier;
    public final long $fontSize;
    public final long $lineHeight;
    public final FontWeight $fontWeight;
    public final int $flags;
    public final int $$changed1;
    public final int $alignment;
    public final String $title;
    public final int $$changed;
    public final long $letterSpacing;
    public final FontFamily $fontFamily;
    public final TextStyle $textStyle;
    public final int $maxLines;
    public final int $overflow;

    /**
     * Parameters come in glamText's own order: the text arguments first, then the color, then
     * three ints, which are the first changed mask, the second changed mask and a flags value
     * passed on unchanged.
     */
    public HeaderTextLambda(String string, Modifier modifier2, long l3, long l5, long l7, FontWeight fontWeight9, FontFamily fontFamily10, int n11, int n12, int n13, TextStyle textStyle14, long l15, int n17, int n18, int n19) {
        this.$title = string;
        this.$modifier = modifier2;
        this.$fontSize = l3;
        this.$lineHeight = l5;
        this.$letterSpacing = l7;
        this.$fontWeight = fontWeight9;
        this.$fontFamily = fontFamily10;
        this.$maxLines = n11;
        this.$overflow = n12;
        this.$alignment = n13;
        this.$textStyle = textStyle14;
        this.$color = l15;
        this.$$changed = n17;
        this.$$changed1 = n18;
        this.$flags = n19;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only the first mask gets its lowest bit set, asking glamText to recompose rather than
        // skip; the second goes through updateChangedFlags as it was saved.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        OnboardingUi.glamText(this.$title, this.$modifier, this.$fontSize, this.$lineHeight, this.$letterSpacing, this.$fontWeight, this.$fontFamily, this.$maxLines, this.$overflow, this.$alignment, this.$textStyle, this.$color, composer, updateChangedFlags, updateChangedFlags1, this.$flags);
        return Unit.INSTANCE;
    }
}
