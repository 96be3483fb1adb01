// Stand-in: ViewConfiguration's scaled scroll factors (API 26+) and the packed-offset helpers that the wheel-scroll
// velocity reads (Offset addition, a change's scroll delta), under the names the recovered code uses in app.util2.
package app.util2

import android.view.ViewConfiguration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

object ScrollFactors {
    @JvmStatic fun verticalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledVerticalScrollFactor

    @JvmStatic fun horizontalScrollFactor(configuration: ViewConfiguration): Float = configuration.scaledHorizontalScrollFactor
}

internal fun Offset.Companion.plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

internal fun PointerInputChange.scrollDelta(): Long = scrollDelta.packedValue
