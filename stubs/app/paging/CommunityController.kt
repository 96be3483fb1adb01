// Stand-in: paging-compose's LazyPagingItems as the recovered screens hold a list's pages, under a made-up
// name (app.paging.CommunityController) whose count and item they read as calls; it hands on to the real items.
package app.paging

import androidx.paging.compose.LazyPagingItems

class CommunityController(val items: LazyPagingItems<*>) {
    fun itemCount(): Int = items.itemCount

    fun count(): Int = items.itemCount

    operator fun get(index: Int): Any? = items[index]

    fun getItem(index: Int): Any? = items[index]

    /** The list's refresh as a status (app.layout.ComposeLambda kind 12 spins the pull-to-refresh while it is loading). */
    fun state(): RefreshStatus = RefreshStatus(items.loadState.refresh)

    class RefreshStatus(val status: androidx.paging.LoadState)

    /** The list's load states (refresh, prepend, append) as the picker screens read them by a call. */
    fun loadState(): androidx.paging.CombinedLoadStates = items.loadState

    fun loadStates(): androidx.paging.CombinedLoadStates = items.loadState
}
