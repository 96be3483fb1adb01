// Stand-in: Compose foundation's lazy list internals (LazyListState's scroll position, LazyListIntervalContent and
// LazyListItemProviderImpl, all internal) under the made-up names that ConfigLambda uses.
package lazylist

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import keyindex.IntervalList

class ListIntervalContent(val keys: List<Any>)

class ListScrollPosition {
    val nearestRangeState: State<IntRange> = mutableStateOf(0 until 0)
}

class ListScrollState {
    val scrollPosition = ListScrollPosition()
}

class ListItemProvider(val state: ListScrollState, val content: ListIntervalContent, val keyIndexMap: IntervalList)
