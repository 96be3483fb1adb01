// Stands in for foundation's LazyGridItemScope (the receiver of a lazy grid item's content) under the made-up name
// lazy.LazyGridItemKey.
package lazy

typealias LazyGridItemKey = androidx.compose.foundation.lazy.grid.LazyGridItemScope
