package magic

import dashboard.DashboardCell

/**
 * A cell's thumbnail for a grid of magic cells (the category screen's, app.magic.cells.ComposeViewFragment's
 * thumbnailLoader, LazyItemContent kind 4), at any width: the cell has one image, its blur-hash image, else its preview
 * animation.
 */
class ThumbnailLoader {
    fun getThumb(cell: DashboardCell, width: Int): String = cell.imageUri
}
