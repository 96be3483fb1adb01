// Stands in for foundation's StaggeredGridCells.Fixed(2) (the waterfall's two columns) under the short name y1.y_2.
package y1

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells

class y_2 : StaggeredGridCells by StaggeredGridCells.Fixed(2)
