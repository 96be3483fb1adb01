// Stands in for ui's Modifier.pointerInput(key1, handler) as decompiled code calls it statically, under the made-up
// name pointer.PointerInputs.
package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key1: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key1, handler)
}
