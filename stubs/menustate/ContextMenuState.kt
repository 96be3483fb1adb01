// Stands in for foundation's context-menu state (internal) and its composition local under the made-up names
// menustate.ContextMenuState and menustate.ContextMenuStateKey: where the menu is open (a packed offset), or null.
package menustate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ContextMenuState {
    var openAt: Long? by mutableStateOf(null)
    var onClose: (() -> Unit)? = null
}

object ContextMenuStateKey {
    @JvmField val local: ProvidableCompositionLocal<ContextMenuState?> = compositionLocalOf { null }
}
