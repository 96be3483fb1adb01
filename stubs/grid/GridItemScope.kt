// Stands in for foundation's LazyGridItemSpanScope (the receiver of a lazy grid item's span lambda) under the made-up
// name grid.GridItemScope.
package grid

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
