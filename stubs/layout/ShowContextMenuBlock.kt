// Stands in for foundation's context-menu opening step (a suspend lambda of its gesture node) under the made-up name
// layout.ShowContextMenuBlock: the state opens at the offset, with the action that closes it.
package layout

import contextmenu.ContextMenuViewModel
import kotlinx.coroutines.CoroutineScope
import menustate.ContextMenuState
import kotlin.coroutines.Continuation

class ShowContextMenuBlock(
    private val node: ContextMenuViewModel,
    private val offset: Long,
    private val state: ContextMenuState,
    private val close: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onClose = close
        state.openAt = offset
    }
}
