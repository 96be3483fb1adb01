// Stands in for ui-text's TextRange (start and end packed in one Long) and TextStyle's defaults constructor under the
// made-up names of textmodel.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package textmodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import composehelp.omits

class TextSelectionRange(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic fun equalsRange(first: Long, second: Long) = first == second
    }
}

/** A TextStyle from the given colour, size, weight, letter spacing and line height; a bit set in [mask] leaves that one out. */
fun TextAppearance(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) =
    TextStyle(
        color = if (mask.omits(0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask.omits(1)) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (mask.omits(2)) null else fontWeight,
        letterSpacing = if (mask.omits(3)) TextUnit.Unspecified else TextUnit(letterSpacing),
        lineHeight = if (mask.omits(5)) TextUnit.Unspecified else TextUnit(lineHeight),
    )
