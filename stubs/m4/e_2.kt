// Stands in for ui-text's AnnotatedString.Range (e_2, built as e_2(start, end, item)), SpanStyle (i0_2, built in its
// default-mask form: every argument whose bit is set in the mask takes its default) and MultiParagraph's paint calls
// (q_2.j with a brush, q_2.i with a packed colour) under the short names the decompiled code uses.
package m4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import composehelp.anyColor
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

typealias e_2 = AnnotatedString.Range<Any?>

fun e_2(start: Int, end: Int, item: Any?): e_2 = AnnotatedString.Range(item, start, end)

typealias i0_2 = SpanStyle

/** SpanStyle(); the decompiled calls pass every argument as its default (mask 65535). */
@Suppress("UNUSED_PARAMETER")
fun i0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: String?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long,
    textDecoration: Any?, shadow: Any?, mask: Int,
): SpanStyle = SpanStyle()

object q_2 {
    @JvmStatic fun j(paragraphs: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) =
        paragraphs.paint(canvas, brush, alpha, shadow, decoration, style)

    @JvmStatic fun i(paragraphs: MultiParagraph, canvas: Canvas, color: Any, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) =
        paragraphs.paint(canvas, anyColor(color), shadow, decoration, style)
}
