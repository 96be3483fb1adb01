// Stands in for foundation's GridItemSpan under the made-up name grid.ItemSpan.
package grid

typealias ItemSpan = androidx.compose.foundation.lazy.grid.GridItemSpan
