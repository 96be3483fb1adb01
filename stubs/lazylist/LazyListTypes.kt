// Stands in for Compose foundation's lazy list types under the made-up package that the dashboard's list code imports.
package lazylist

typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
typealias LazyListItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
typealias ItemRowScope = androidx.compose.foundation.lazy.LazyItemScope

/** LazyListState under the name that SheetCoroutine's case 7 (scrollToItem's scroll block) casts its receiver to. */
typealias LazyListStateHolder = androidx.compose.foundation.lazy.LazyListState
