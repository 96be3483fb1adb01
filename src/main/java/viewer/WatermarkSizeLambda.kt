package viewer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

/**
 * The viewer watermark's size callback (app.layout.ComposeLambda kind 8, [kind] 1): the image's measured size, in dp,
 * kept in [width] and [height], which the watermark's offsets read.
 */
class WatermarkSizeLambda(
    private val width: MutableState<Dp>,
    private val height: MutableState<Dp>,
    private val kind: Int,
) : (DpSize) -> Unit {
    override fun invoke(size: DpSize) {
        check(kind == 1) { "no kind $kind" }
        width.value = size.width
        height.value = size.height
    }
}
