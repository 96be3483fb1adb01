// Stand-ins for foundation's internal text-link classes and two small layout holders under made-up names, as
// SwitchingFunction1 reads them: a link's layout scope (TextLinkScope: the text, its latest layout and the part of a
// range that the layout shows), the link's interaction flags (LinkStateInteractionSourceObserver: focused 1, hovered 2,
// pressed 4), the annotator scope that restyles a link (TextAnnotatorScope), a highlight's two states, a child's
// deferred offset and a shape that clips to a path.
package app.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLinkController(val text: AnnotatedString) {
    val layoutState: MutableState<TextLayoutResult?> = mutableStateOf(null)

    companion object {
        /** The part of [range] that [layout] shows (it may stop at a line limit or ellipsis), or null if none. */
        @JvmStatic fun visibleRange(range: AnnotatedString.Range<*>, layout: TextLayoutResult): TextRange? {
            val lastVisible = layout.getLineEnd(layout.lineCount - 1, visibleEnd = true)
            if (range.start >= lastVisible) return null
            return TextRange(range.start, minOf(range.end, lastVisible))
        }
    }
}

class LinkInteractionState {
    val interactionFlags: MutableIntState = mutableIntStateOf(0)
}

class LinkStyleScope(val original: AnnotatedString) {
    var result: AnnotatedString = original
}

class HighlightState(val highlighted: State<*>, val selected: State<*>)

class ChildPlacement(val offsetProvider: Function0<*>?)

class PathClipShape(private val path: Path) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Generic(path)
}
