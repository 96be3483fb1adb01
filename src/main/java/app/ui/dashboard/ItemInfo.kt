/*
 * Wraps item info from a lazy list, a lazy grid or a staggered grid, so callers read the index
 * through one getIndex call.
 */
package app.ui.dashboard

import app.ui.staggeredgrid.GridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.LazyListItemInfo

class ItemInfo {
    /**
     * Records which constructor ran: 0 for a lazy grid, 1 for a lazy list, 2 for a staggered grid.
     * getIndex returns itemIndex for every kind.
     */
    private val kind: Int
    private val itemIndex: Int

    constructor(lazyListItemInfo: LazyListItemInfo) {
        kind = 1
        itemIndex = lazyListItemInfo.index
    }
    constructor(lazyGridItemInfo: LazyGridItemInfo) {
        kind = 0
        itemIndex = lazyGridItemInfo.index
    }
    constructor(gridItemInfo: GridItemInfo) {
        kind = 2
        itemIndex = gridItemInfo.index
    }

    fun getIndex(): Int {
        return when (kind) {
            0 -> itemIndex
            1 -> itemIndex
            else -> itemIndex
        }
    }
}
