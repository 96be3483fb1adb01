// Stands in for foundation's text-field cursor drawing (the drawWithContent block of Modifier.cursor) under the short
// name d2.z1_2: the content, then a 2.dp bar at the caret of the selection's start, in the brush's colour at the
// blink's alpha (m2.g_2.c).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d2

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import composehelp.color

internal class z1_2(
    private val animation: m2.g_2,
    private val offsetMapping: OffsetMapping,
    private val value: TextFieldValue,
    private val state: LegacyTextFieldState,
    private val brush: i3.d1_2,
    @Suppress("unused") private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = animation.c.floatValue.coerceIn(0f, 1f)
        if (alpha == 0f) return
        val offset = offsetMapping.originalToTransformed(value.selection.start)
        val rect = state.layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
        val width = 2.dp.toPx()
        val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
        drawLine(color(brush.a), Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
    }
}
