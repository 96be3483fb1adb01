/*
 * Holds one cell item for a category's large tile, keyed by category id.
 */
package app.home.items

import dashboard.MagicCellItem

data class LargeTileCells(
    val categoryId: String,
    val item: MagicCellItem,
) : ScreenState("large_tile_cells_$categoryId", true)
