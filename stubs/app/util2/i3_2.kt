// Stands in for foundation's waitForUpOrCancellation (the up change of the pressed pointers, or null when the gesture was
// cancelled) under the short name app.util2.i3_2.h.
package app.util2

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

object i3_2 {
    @JvmStatic suspend fun h(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
        scope.waitForUpOrCancellation(pass)
}
