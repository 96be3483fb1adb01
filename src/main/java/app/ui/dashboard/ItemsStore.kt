package app.ui.dashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * A lazy list as the screens' impression effects read it (SuspendTaskLambda cases 5, 12, 13): [items] gives the indices
 * of the items on screen each time scrolling changes them.
 */
class ItemsStore(private val listState: LazyListState) {
    fun items(): Flow<List<Int>> = snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
}
