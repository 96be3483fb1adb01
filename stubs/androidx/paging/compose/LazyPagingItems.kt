// Stand-in: androidx.paging.compose (LazyPagingItems, collectAsLazyPagingItems, itemKey), served at no version
// that fits; built on paging-common's PagingDataPresenter, so pages load from the app's paging sources.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            itemSnapshotList = snapshot()
        }
    }

    /** The items presented now, as a state (its short name d); a read of it recomposes when pages arrive. */
    @JvmField val d: MutableState<ItemSnapshotList<T>> = mutableStateOf(presenter.snapshot())

    var itemSnapshotList: ItemSnapshotList<T>
        get() = d.value
        private set(value) { d.value = value }

    /** The load states (short name e), set by the collector of the presenter's loadStateFlow. */
    @JvmField val e: MutableState<CombinedLoadStates> = mutableStateOf(
        CombinedLoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING, LoadStates(NOT_LOADING, NOT_LOADING, NOT_LOADING)),
    )

    val loadState: CombinedLoadStates get() = e.value

    val itemCount: Int get() = itemSnapshotList.size

    /** itemCount under its short name. */
    fun c(): Int = itemCount

    /** The item at index, telling the pager that index was reached (which may load the next page). */
    operator fun get(index: Int): T? {
        presenter[index]
        return itemSnapshotList[index]
    }

    /** The item at index, without loading. */
    fun peek(index: Int): T? = itemSnapshotList[index]

    fun refresh() = presenter.refresh()

    fun retry() = presenter.retry()

    internal suspend fun collectPagingData() = flow.collectLatest { presenter.collectFrom(it) }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.collect { if (it != null) e.value = it }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPagingData() }
    LaunchedEffect(items) { items.collectLoadState() }
    return items
}

/** Keys for a lazy list: the item's own key, or one for its index while it is a placeholder. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any = { index ->
    val item = peek(index)
    if (key == null || item == null) "paging_placeholder_$index" else key(item)
}

private val NOT_LOADING = LoadState.NotLoading(false)
