// Stands in for LazyListState's internal snap (scrollToItem's body) under the made-up name snapToIndex that SheetCoroutine calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sheet

import androidx.compose.foundation.lazy.LazyListState

/** Moves the list to [index] at offset 0 and remeasures at once. */
fun LazyListState.snapToIndex(index: Int) = snapToItemIndexInternal(index, 0, true)
