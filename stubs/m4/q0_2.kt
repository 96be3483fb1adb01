// Stands in for ui-text's TextStyle under the short name m4.q0_2: the constructor and copy in their default-mask forms
// (Kotlin's $default: bit i set = parameter i left at its default).
package m4

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object q0_2 {
    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight); mask bits 0, 1, 2, 7, 15, 17. */
    operator fun invoke(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
                        mask: Int): TextStyle = TextStyle(
        color = if (mask and 1 == 0) androidx.compose.ui.graphics.Color(color.toULong()) else androidx.compose.ui.graphics.Color.Unspecified,
        fontSize = if (mask and 2 == 0) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight else null,
        letterSpacing = if (mask and (1 shl 7) == 0) TextUnit(letterSpacing) else TextUnit.Unspecified,
        textAlign = if (mask and (1 shl 15) == 0) x4.k_2(textAlign) else TextAlign.Unspecified,
        lineHeight = if (mask and (1 shl 17) == 0) TextUnit(lineHeight) else TextUnit.Unspecified,
    )

    /** style.copy(lineBreak = LineBreak(lineBreak)) when mask bit 21 is clear; the other arguments are left at their defaults. */
    @JvmStatic fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
                     lineHeight: Long, fontFamily: Any?, textDecoration: Any?, lineBreak: Int, mask: Int): TextStyle =
        if (mask and (1 shl 21) == 0) style.copy(lineBreak = LineBreak(lineBreak)) else style

    /** TextStyle's companion, as the gift screen reads it. */
    @JvmField val d = TextStyle.Companion

    /** TextStyle(brush = brush, lineHeight = lineHeight) as the gift screen's gradient texts build it. */
    operator fun invoke(brush: androidx.compose.ui.graphics.Brush, lineHeight: Long): TextStyle =
        TextStyle(brush = brush, lineHeight = TextUnit(lineHeight))
}
