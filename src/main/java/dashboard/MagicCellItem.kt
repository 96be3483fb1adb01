/*
 * Builds a keyed setting, keyed by the item id, that carries a MagicItem with its DashboardCell
 * and the cell's image fields.
 */
package dashboard

import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.MagicItem
import app.keyed.KeyedSetting

data class MagicCellItem(
    val magicItem: MagicItem,
    @JvmField val dashboardCell: DashboardCell,
    val categoryId: String,
    val imageUri: String,
    val animationWebp: String,
    val blurHashImageData: MagicBlurHashImageData?,
) :
    KeyedSetting("magic_cell_${magicItem.itemId}", true) {

    /**
     * Derives every field from the item, with the same image URI fallback as DashboardCell.
     */
    constructor(categoryId: String, data: MagicItem) : this(
        magicItem = data,
        dashboardCell = DashboardCell(categoryId, data),
        categoryId = categoryId,
        imageUri = data.blurHashImage?.url ?: data.getPreviewAnimUri().toString(),
        animationWebp = data.animationWebp ?: "",
        blurHashImageData = data.blurHashImage,
    )
}
