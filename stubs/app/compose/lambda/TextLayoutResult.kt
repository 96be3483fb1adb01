// Stands in for ui-text's paragraph (laid out from its intrinsics within packed constraints, with a line limit and
// an overflow kind) under the made-up name app.compose.lambda.TextLayoutResult; size is its intrinsics.
package app.compose.lambda

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import textstyle.TextStyleSpec

class TextLayoutResult(@JvmField val size: TextStyleSpec, maxLines: Int, overflow: Int, constraints: Long) {
    val paragraph: Paragraph = Paragraph(
        size.intrinsics, Constraints(constraints), maxLines,
        when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
    )

    fun getHeight(): Float = paragraph.height
}
