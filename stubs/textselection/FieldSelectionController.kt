// Stand-in: foundation's text field selection manager (internal in the library) as a merged magnifier case reads it:
// the drag position, the shown text, the dragged handle, the field's value (selection packed start high, end low), the
// field's layout (with its coordinates' mapping) and the offset mapping of its visual transformation.
package textselection

import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.input.OffsetMapping
import geometry.PointOffset

class FieldSelectionController(
    private val dragPosition: () -> PointOffset?,
    private val shown: () -> AnnotatedString?,
    val draggingHandle: State<Any?>,
    private val fieldValue: () -> FieldValue,
    val state: FieldState?,
    val offsetMapping: OffsetMapping,
) {
    fun currentDragPosition(): PointOffset? = dragPosition()

    fun transformedText(): AnnotatedString? = shown()

    fun value(): FieldValue = fieldValue()

    /** The field's value: [selection] packs its start (high 32 bits) and end (low 32 bits). */
    class FieldValue(val selection: Long)

    /** The field's state: its layout, and the text it lays out. */
    class FieldState(private val layout: () -> LayoutProxy?, val textDelegate: TextDelegate) {
        fun layoutResult(): LayoutProxy? = layout()
    }

    /** The text that the field lays out. */
    class TextDelegate(val text: AnnotatedString?)

    /** The field's layout: [toInnerCoordinates] maps a packed position into it; [value] is its text layout. */
    class LayoutProxy(private val toInner: (Long) -> Long, val value: Layout) {
        fun toInnerCoordinates(position: Long): Long = toInner(position)
    }

    /** A text layout: its paragraphs and each line's horizontal bounds. */
    class Layout(private val multiParagraph: MultiParagraph) {
        val paragraphs = Paragraphs(multiParagraph)

        fun lineLeft(line: Int): Float = multiParagraph.getLineLeft(line)

        fun lineRight(line: Int): Float = multiParagraph.getLineRight(line)
    }

    /** The laid-out paragraphs: the line of an offset, and each line's top and bottom. */
    class Paragraphs(private val multiParagraph: MultiParagraph) {
        fun lineForOffset(offset: Int): Int = multiParagraph.getLineForOffset(offset)

        fun lineTop(line: Int): Float = multiParagraph.getLineTop(line)

        fun lineBottom(line: Int): Float = multiParagraph.getLineBottom(line)
    }
}
