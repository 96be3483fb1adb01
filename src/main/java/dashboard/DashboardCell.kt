/*
 * Flattens a MagicItem into display-ready fields for one dashboard cell, together with the id of
 * the category it appears under.
 */
package dashboard

import app.chat.components.formatCount
import app.chat.components.toPersistentList
import app.domain.entities.MagicItem

data class DashboardCell(
    val categoryId: String,
    val data: MagicItem,
) {
    val badges = data.badges.toPersistentList()
    val itemId = data.itemId
    /**
     * Uses the blur-hash image URL when there is one, otherwise the preview animation URI as a
     * string.
     */
    val imageUri = data.blurHashImage?.url ?: data.getPreviewAnimUri().toString()
    val animation = data.animation
    val animationLargeWebp = data.animationLargeWebp ?: ""
    val blurHashImage = data.blurHashImage
    val customStyle = data.isCustomStyle()
    val hasVideo = data.outputMediaType.hasVideo
    val editablePrompt = data.editablePrompt
    /**
     * Both likes and uses are null whenever the item carries no community metrics.
     */
    val likes = data.communityMetrics?.let { formatCount(it.likes) }
    val uses = data.communityMetrics?.let { formatCount(it.uses) }
    val author = data.author
    val name = data.name
    val fineTunable = data.isFineTunable()
    val outputMediaType = data.outputMediaType
    val communityType = data.communityType
    val tags = data.tags.toPersistentList()
    val free = data.isFree
}
