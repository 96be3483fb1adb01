package viewer

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.domain.entities.WatermarkConfiguration

/**
 * The viewer's watermark offset (app.layout.ComposeLambda kind 8), read in a derived state: the configuration's position
 * is a fraction of the room that the watermark leaves in the space it is shown in (that space less its measured size),
 * as the first commit's app/viewer/OffsetLambda computes it; a fraction of 0.5 in 1000 dp with a 200 dp watermark gives
 * 400 dp. [kind] 0 gives the x offset (positionX, the width), 1 the y offset.
 */
class WatermarkOffsetLambda(
    private val scope: BoxWithConstraintsScope,
    private val config: WatermarkConfiguration,
    private val measured: MutableState<Dp>,
    private val kind: Int,
) : () -> Dp {
    override fun invoke(): Dp = when (kind) {
        0 -> (scope.maxWidth - measured.value) * config.positionX
        1 -> (scope.maxHeight - measured.value) * config.positionY
        else -> throw IllegalStateException("no kind $kind")
    }
}
