// Stands in for a lazy grid's visible-items observer under the short name ub_2.a(gridState): trigger is the key its
// effect restarts on (the grid state), observe reports the keys of the items on screen (those below the list's count)
// each time they change.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object ub_2 {
    fun a(state: LazyGridState) = VisibleItemsObserver(state)

    class VisibleItemsObserver(private val state: LazyGridState) {
        val trigger: Any get() = state

        suspend fun observe(itemCount: () -> Int, onVisible: (List<String>) -> Unit) {
            snapshotFlow {
                val count = itemCount()
                state.layoutInfo.visibleItemsInfo.filter { it.index < count }.map { it.key.toString() }
            }.distinctUntilChanged().collect { onVisible(it) }
        }
    }

    /** A staggered grid's scroll signal (app.ui.dashboard.WaterfallLayout): its first visible index, and dispatch back to the top. */
    @androidx.compose.runtime.Composable
    fun c(state: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState): app.ui.dashboard.DashboardStateHolder =
        androidx.compose.runtime.remember(state) { app.ui.dashboard.StaggeredScrollSignal(state) }

    /** A lazy grid's scroll signal (app.ui.dashboard's grid and categories layouts): its first visible index, and dispatch back to the top. */
    @androidx.compose.runtime.Composable
    fun b(state: LazyGridState): app.ui.dashboard.DashboardStateHolder =
        androidx.compose.runtime.remember(state) { app.ui.dashboard.GridScrollSignal(state) }
}
