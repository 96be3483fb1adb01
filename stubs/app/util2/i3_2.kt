// Stands in for foundation's waitForUpOrCancellation (the up change of the pressed pointers, or null when the gesture was
// cancelled) under the short name app.util2.i3_2.h, which the decompiled code calls with the scope passed by hand.
package app.util2

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

object i3_2 {
    private val waitForUp: suspend AwaitPointerEventScope.(PointerEventPass) -> Any? = { waitForUpOrCancellation(it) }

    /** The scope is restricted to its own suspending calls; the call goes through the lambda on it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun h(scope: AwaitPointerEventScope, pass: PointerEventPass): Any? =
        (waitForUp as suspend (Any?, Any?) -> Any?)(scope, pass)
}
