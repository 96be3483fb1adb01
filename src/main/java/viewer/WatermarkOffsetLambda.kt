package viewer

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import app.domain.entities.WatermarkConfiguration

/**
 * The viewer's watermark offset (app.layout.ComposeLambda kind 8), read in a derived state: the watermark's centre sits
 * at the configuration's position of the space it is shown in (as NotificationService marks a saved result), so its
 * offset is that point less half its measured size. [kind] 0 gives the x offset (positionX, the width), 1 the y offset.
 */
class WatermarkOffsetLambda(
    private val scope: BoxWithConstraintsScope,
    private val config: WatermarkConfiguration,
    private val measured: MutableState<Dp>,
    private val kind: Int,
) : () -> Dp {
    override fun invoke(): Dp = when (kind) {
        0 -> scope.maxWidth * config.positionX - measured.value / 2
        1 -> scope.maxHeight * config.positionY - measured.value / 2
        else -> throw IllegalStateException("no kind $kind")
    }
}
