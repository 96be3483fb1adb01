/*
 * Works out the viewer menu's flags once, at construction, from the editor state, selected item,
 * magic and before/after state; the flags are plain values and do not follow later changes.
 */
package app.viewer

import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.analytics.events.MediaType2

class MagicMenuState(
    val editorState: CategoryArguments?,
    item: MagicItem?,
    magic: Magic,
    beforeAfterState: ScanResult,
) {
    val canEditItem: Boolean =
        item != null && editorState !is ReelMediaItem && !magic.isReel() && beforeAfterState !is ShownResult

    private val isReelItem: Boolean = editorState is ReelMediaItem

    /**
     * Any non-reel editor state allows deleting and sharing; a reel item allows them only once its
     * reel state is a UriState, and the cast runs only when isReelItem is true.
     */
    val canDelete: Boolean = !isReelItem || (editorState as ReelMediaItem).reelState is UriState
    val canShare: Boolean = !isReelItem || (editorState as ReelMediaItem).reelState is UriState

    val canCustomize: Boolean =
        item != null && !item.isCustomStyle() && (!isReelItem || (editorState as ReelMediaItem).reelState is UriState)

    /**
     * True only for an image magic whose item has a template media type of VIDEO or PHOTO_VIDEO; a
     * null item or null type leaves it false.
     */
    val hasVideoTemplate: Boolean = run {
        var result = false
        if (magic.isImage && item != null) {
            val templateMediaType = item.templateMediaType
            if (templateMediaType != null &&
                (templateMediaType == MediaType2.VIDEO || templateMediaType == MediaType2.PHOTO_VIDEO)
            ) {
                result = true
            }
        }
        result
    }

    val showBeforeAfter: Boolean = beforeAfterState !is BlurHashState
}
