// Stands in for the library members that app.ui.callbacks.SwitchingFunction1 calls under other names: the runtime's
// Recomposer lambdas (statically on Recomposer), ui-text's link styles and layout geometry, a path moved by a packed
// offset, a graphics layer's shape and clip setters, a non-suspending emit on an interaction source, and a state
// flow's compare-and-set and plain update.
package app.ui.callbacks

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import composeutil.RecomposerLambdas
import kotlinx.coroutines.flow.MutableStateFlow

internal fun Recomposer.Companion.g(recomposer: Recomposer, cause: Throwable?, runnerCause: Throwable?) =
    RecomposerLambdas.effectJobDone(recomposer, cause, runnerCause)

internal fun Recomposer.Companion.b(composition: ControlledComposition, modified: Any, value: Any?) =
    RecomposerLambdas.writeObserver(composition, modified, value)

internal fun LinkAnnotation.linkStyles(): TextLinkStyles? = styles
internal val TextLayoutResult.paragraphs: MultiParagraph get() = multiParagraph
internal fun TextLayoutResult.pathForRange(start: Int, end: Int): Path = getPathForRange(start, end)
internal fun TextLayoutResult.boundingBox(offset: Int): Rect = getBoundingBox(offset)
internal fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)

/** Path.translate with the offset packed as two float bit patterns (x high, y low). */
internal fun Path.translate(packed: Long) =
    translate(Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())))

internal fun GraphicsLayerScope.setShape(shape: Shape) { this.shape = shape }
internal fun GraphicsLayerScope.setClip(clip: Boolean) { this.clip = clip }

internal fun InteractionSource.emit(interaction: Interaction) = (this as MutableInteractionSource).tryEmit(interaction)

/** Sets [value] when the flow holds [expected] or, with a null [expected], whatever it holds. */
internal fun <T> MutableStateFlow<T>.replace(expected: T?, value: T) {
    if (expected == null) this.value = value else compareAndSet(expected, value)
}

internal fun <T> MutableStateFlow<T>.update(value: T) { this.value = value }
