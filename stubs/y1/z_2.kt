// Stands in for foundation's StaggeredGridItemSpan under the short name y1.z_2.
package y1

typealias z_2 = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
