// Stands in for material3's Text under the short class name app.sheet.u8_2, with the composer passed by hand (b and
// c: text, modifier, colour, font size, weight, family, letter spacing, decoration, alignment, line height,
// overflow, soft wrap, max and min lines, style; what is left out is null, 0 or 0L).
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import composehelp.Material

object u8_2 {
    @JvmStatic fun b(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                     letterSpacing: Any?, decoration: TextDecoration?, align: TextAlign?, lineHeight: Any?, overflow: Int,
                     softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                     changed1: Int, default: Int) =
        Material.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight,
            overflow, softWrap, maxLines, minLines, style, composer)

    @JvmStatic fun c(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
                     letterSpacing: Any?, decoration: TextDecoration?, align: TextAlign?, lineHeight: Any?, overflow: Int,
                     softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int,
                     changed1: Int, default: Int) =
        b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
