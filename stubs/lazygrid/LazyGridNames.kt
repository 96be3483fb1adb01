// Stands in for Compose foundation's fixed grid columns and remembered grid state under the made-up package that the
// dashboard's grid layout imports.
package lazygrid

import androidx.compose.runtime.Composable

typealias FixedGridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed

@Composable
fun rememberLazyGridState() = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
