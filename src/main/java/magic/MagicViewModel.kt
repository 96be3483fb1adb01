package magic

import androidx.lifecycle.ViewModel
import dashboard.DashboardCell
import dashboard.MagicCellItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A grid of magic cells to pick from (LazyItemContent kind 4): the cells' thumbnails, and each cell's tap, long
 * press and action button (MagicCellClick kinds 0, 1, 2) handed on to the screen that shows the grid.
 */
class MagicViewModel : ViewModel() {
    private val thumbnails = ThumbnailLoader()
    private val cellEvents = MutableSharedFlow<Pair<MagicCellItem, Int>>(extraBufferCapacity = 1)
    val cellActions: SharedFlow<Pair<MagicCellItem, Int>> = cellEvents

    fun thumbnailLoader() = thumbnails

    fun onCellAction(cell: MagicCellItem, kind: Int) {
        cellEvents.tryEmit(cell to kind)
    }
}

/** A cell's thumbnail (any width: the cell has one image): its blur-hash image, else its preview animation. */
class ThumbnailLoader {
    fun getThumb(cell: DashboardCell, width: Int): String = cell.imageUri
}

/** A magic cell's tap ([kind] 0), long press (1) or action button (2), told to the grid's view model. */
class MagicCellClick(private val viewModel: MagicViewModel, private val cell: MagicCellItem, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.onCellAction(cell, kind)
}
