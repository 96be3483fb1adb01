package app.chat.components;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

import androidx.compose.ui.text.android.SpannedExtensions_androidKt;

public abstract class TextSpansKt {

    /**
     * Keeps MetricAffectingSpan styles and drops every other CharacterStyle. The input is never
     * modified: it returns the same instance when nothing is removed, otherwise a SpannableString
     * copy.
     */
    public static final CharSequence removeNonMetricSpans(CharSequence text) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (SpannedExtensions_androidKt.hasSpan(spanned, CharacterStyle.class)) {
                int length = text.length();
                int i = 0;
                CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    int spanCount = spans.length;
                    // Copied lazily, only once a span has to be removed.
                    SpannableString copy = null;
                    for (; i < spanCount; i++) {
                        CharacterStyle style = spans[i];
                        if (!(style instanceof MetricAffectingSpan)) {
                            if (copy == null) {
                                copy = new SpannableString(text);
                            }
                            copy.removeSpan(style);
                        }
                    }
                    if (copy != null) {
                        return copy;
                    }
                }
            }
        }
        return text;
    }

    /**
     * True only when sp is non-zero and either the text carries a letter-spacing span (px or em)
     * or the paint has non-zero letter spacing. A zero sp returns false whatever the spans hold.
     */
    public static final boolean hasCustomSpacing(float sp, CharSequence text, TextPaint paint) {
        if (sp != 0.0F) {
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                if (SpannedExtensions_androidKt.hasSpan(spanned, p4.f_2.class) || SpannedExtensions_androidKt.hasSpan(spanned, p4.e_2.class)) {
                    return true;
                }
            }
            return paint.getLetterSpacing() != 0.0F;
        }
        return false;
    }
}
