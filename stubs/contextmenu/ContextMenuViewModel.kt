// Stands in for foundation's context-menu gesture node (internal) under the made-up name contextmenu.ContextMenuViewModel:
// a modifier node that reads the menu's state from its composition local (menustate.ContextMenuStateKey) and opens the
// menu where a right click or long press landed; ContextMenuAction closes it again.
package contextmenu

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import menustate.ContextMenuState
import menustate.ContextMenuStateKey

class ContextMenuViewModel : Modifier.Node(), CompositionLocalConsumerModifierNode

/** The open menu's close action for the menu opened at [offset] (a packed offset): the state closes, if still there. */
class ContextMenuAction(private val node: ContextMenuViewModel, private val offset: Long) : () -> Unit {
    override fun invoke() {
        val state = com.google.protobuf.e6_2.f(node, ContextMenuStateKey.local) ?: return
        if (state.openAt == offset) state.openAt = null
    }
}
