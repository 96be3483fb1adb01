// Stands in for Compose foundation's lazy list types under the made-up package that the lazy list code imports.
package lazylist

typealias ItemRowScope = androidx.compose.foundation.lazy.LazyItemScope

/** LazyListState under the name that SheetCoroutine's case 7 (scrollToItem's scroll block) casts its receiver to. */
typealias LazyListStateHolder = androidx.compose.foundation.lazy.LazyListState
