// Stands in for Compose ui's suspending pointer-input node (internal there) under the made-up name
// pointer.PointerHandlerNode: the pointer input scope that runs its handler.
package pointer

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

interface PointerHandlerNode : PointerInputScope {
    val handler: PointerInputEventHandler
}
