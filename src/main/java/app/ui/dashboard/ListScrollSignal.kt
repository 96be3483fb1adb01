/*
 * Lazy-list counterpart of the grid signal. It exposes firstVisibleItemIndex as a snapshotFlow,
 * and dispatch suspends until the list is back at item 0.
 */
package app.ui.dashboard

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.lazy.LazyListState

class ListScrollSignal(
    private val listState: LazyListState
) : DashboardStateHolder {

    override val state: Flow<Int> =
        snapshotFlow { listState.firstVisibleItemIndex }

    override suspend fun dispatch() {
        listState.scrollToItem(0)
    }
}
