// Stands in for foundation's StaggeredGridCells under the made-up name grid.StaggeredCells.
package grid

typealias StaggeredCells = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
