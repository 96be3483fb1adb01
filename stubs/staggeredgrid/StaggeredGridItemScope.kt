// Stands in for foundation's LazyStaggeredGridItemScope under the made-up name staggeredgrid.StaggeredGridItemScope.
package staggeredgrid

typealias StaggeredGridItemScope = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
