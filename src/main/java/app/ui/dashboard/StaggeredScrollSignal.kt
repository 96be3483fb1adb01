/*
 * Staggered-grid counterpart. snapshotFlow reads GridLayoutState.firstVisibleItemIndex and emits
 * only when the index changes; dispatch scrolls to index 0.
 */
package app.ui.dashboard

import app.ui.staggeredgrid.GridLayoutState
import kotlinx.coroutines.flow.Flow

class StaggeredScrollSignal(
    private val staggeredState: GridLayoutState
) : DashboardStateHolder {

    override val state: Flow<Int> = androidx.compose.runtime.snapshotFlow { staggeredState.firstVisibleItemIndex }

    override suspend fun dispatch() {
        staggeredState.scrollToItem(0)
    }
}
