// Stands in for Compose foundation's lazy staggered grid state and item info under the made-up names that the
// dashboard's waterfall code imports.
package app.ui.staggeredgrid

typealias GridLayoutState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
typealias GridItemInfo = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
