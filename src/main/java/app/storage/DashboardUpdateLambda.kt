/*
 * Holds captured values for two suspending actions: moving a dashboard list to an item, and
 * running a block either directly on a raw connection or through the transactor's b call with
 * i0_2.IMMEDIATE. Both actions branch first on the immediate flag, which is fixed at construction.
 * In transact, database.k() is used before and after the b call whenever transactor.c() returns
 * false.
 */
package app.storage

import androidx.compose.runtime.State
import androidx.room.coroutines.RawConnectionAccessor
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import v1.c0_2
import app.room.multiinstance.i0_2
import app.room.multiinstance.j0_2
import app.room.multiinstance.y_2

class DashboardUpdateLambda(
    private val immediate: Boolean,
    private val connection: c0_2,
    private val list: List<DashboardScreenUiState>,
    private val state: DashboardScreenUiState,
    private val state1: State<IntRange>
) {
    suspend fun scrollTo() {
        val immediate = this.immediate
        val connection = this.connection
        // When immediate is set, the item and visible range are ignored and index 0 is passed to
        // k.
        if (immediate) {
            // Reposition to top
            connection.k(0)
            return
        }
        // Auto shift if necessary
        val indexOf = list.indexOf(state)
        // indexOf uses equality and returns -1 when state is not in list, so nothing is passed to
        // k.
        if (indexOf < 0) {
            return
        }
        // Only scroll when the item lies outside the visible range
        val value = state1.value
        val simpleName = value.last
        // Both bounds are inclusive; with a visible range of 3..8, index 10 or 1 is passed to k,
        // while index 5 is not.
        if (indexOf > simpleName || value.first > indexOf) {
            connection.k(indexOf)
        }
    }

    suspend fun transact(
        transactor: j0_2,
        database: y_2,
        block: (Any?) -> Any?
    ): Any? {
        // Without immediate, the block runs directly on rawConnection; the cast throws
        // ClassCastException if transactor is not a RawConnectionAccessor.
        if (!immediate) {
            return block((transactor as RawConnectionAccessor).rawConnection)
        }
        val acquired = transactor.c()
        if (!acquired) {
            val prefetcher = database.k()
            prefetcher.a()
        }
        val result = transactor.b(
            i0_2.IMMEDIATE,
            ae.y_2(null, block)
        )
        // c() is queried again after b returns, so the step after the call follows the state at
        // that point rather than the first check.
        val acquired2 = transactor.c()
        if (!acquired2) {
            val prefetcher2 = database.k()
            prefetcher2.b.g(prefetcher2.e, prefetcher2.f)
        }
        return result
    }

}
