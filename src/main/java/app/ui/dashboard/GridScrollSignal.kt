/*
 * Adapts a lazy grid's scroll state to DashboardStateHolder. state emits the first visible item
 * index as it changes, and dispatch suspends until the grid has scrolled back to item 0.
 */
package app.ui.dashboard

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.lazy.grid.LazyGridState

class GridScrollSignal(
    private val gridState: LazyGridState
) : DashboardStateHolder {

    override val state: Flow<Int> =
        snapshotFlow { gridState.firstVisibleItemIndex }

    override suspend fun dispatch() {
        gridState.scrollToItem(0)
    }
}
