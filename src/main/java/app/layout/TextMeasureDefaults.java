/*
 * Lays out text and packs its rounded-up width and height into one long.
 */
package app.layout;

import app.collections.EmptyList;
import app.compose.lambda.ContentPadding;
import app.compose.lambda.TextLayoutResult;
import app.font.FontFamilyResolver;
import app.text.cursor.ConstraintsFactory;
import app.text.cursor.ControllerScope;

import commonutil.CoreUtils;

public abstract class TextMeasureDefaults {
    public final static String sampleText = kotlin.text.v_2.n(10, "H");

    public final static long measureText(ContentPadding text, ControllerScope scope, FontFamilyResolver resolver, String content, int count) {
        EmptyList ranges = EmptyList.INSTANCE;
        TextLayoutResult layout = CoreUtils.createRequest(content, text, ConstraintsFactory.create(0, 0, 15), scope, resolver, ranges, count, 64);
        // Width is rounded up and shifted into the high 32 bits, and height is rounded up into the
        // low 32 bits. For example, width 41.2 and height 18.5 give (42 << 32) | 19.
        return (((long)CoreUtils.ceilToInt(layout.getHeight()) & 0xFFFFFFFFL)) | (((long)CoreUtils.ceilToInt(layout.size.getWidth()))) << 32;
    }

    public static long measureDefaultText(ContentPadding text, ControllerScope scope, FontFamilyResolver resolver) {
        // Measures the fixed sampleText with a count of 1, using the caller's style, scope and
        // font resolver.
        return TextMeasureDefaults.measureText(text, scope, resolver, TextMeasureDefaults.sampleText, 1);
    }


}
