// Stands in for material3's CircularProgressIndicator (circular) and Text (text, Text) under the made-up name
// app.sheet.ProgressIndicator, in the forms of app.sheet.k5_2.a and app.sheet.u8_2.c.
package app.sheet

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.TextUnit
import composehelp.call
import composehelp.colorOr
import composehelp.omits
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object ProgressIndicator {
    @JvmStatic fun circular(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float,
                            composer: Composer, changed: Int, default: Int) =
        k5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)

    @JvmStatic fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                        letterSpacing: Any?, decoration: TextDecoration?, align: TextAlign?, lineHeight: Any?, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                        changed1: Int, default: Int) =
        u8_2.c(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** [text] as Java calls it: the alignment boxed (a TextAlign parameter would give the method a mangled name). */
    @JvmStatic fun Text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                        letterSpacing: Any?, decoration: TextDecoration?, align: Any?, lineHeight: Any?, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                        changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align as TextAlign?, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /**
     * material3's Text for an AnnotatedString. The mask numbers the parameters of the real Text (autoSize 3, fontFamily 7
     * and textAlign 10 are left out of the call); colour 2, fontSize 4, fontWeight 6, maxLines 14 and style 18 are read.
     */
    @JvmStatic fun styledText(text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?,
                              fontWeight: FontWeight?, letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long,
                              overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
                              onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
                              default: Int) = call(composer) {
        Text(
            text,
            modifier ?: Modifier,
            color.colorOr(default, 2),
            fontSize = if (default.omits(4)) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (default.omits(6)) null else fontWeight,
            maxLines = if (default.omits(14)) Int.MAX_VALUE else maxLines,
            style = if (default.omits(18) || style == null) LocalTextStyle.current else style,
        )
    }

    /** [text] as Java calls it (Kotlin gives the form with a TextAlign parameter another name): [align] a TextAlign or null. */
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                        letterSpacing: Any?, decoration: TextDecoration?, align: Any?, lineHeight: Any?, overflow: Int,
                        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                        changed1: Int, default: Int) =
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align as TextAlign?, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /** [styledText] as Java calls it under the name text (Text's restart, app.sheet.ScaffoldRecomposeAction). */
    @JvmStatic fun text(text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?,
                        fontWeight: FontWeight?, letterSpacing: Long, decoration: TextDecoration?, lineHeight: Long,
                        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?,
                        onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        styledText(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, lineHeight, overflow,
            softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, default)
}
