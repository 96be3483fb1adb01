/*
 * Suspend extensions on three view models. They send a like or unlike for the item and adjust the
 * shown metrics locally, and they hand a chat message to the interactor. They pick the media file
 * to use, either a cell's ready file or one the interactor processes. They also build a photo reel
 * from the current item, fetching the template remotely when the item lacks one. The reel's
 * outcome goes into the sharing status on success or into error tracking on failure, and the
 * Result is returned unchanged.
 */
package app.ui.picker

import android.net.Uri

import app.domain.entities.MagicItem
import app.domain.entities.SendChatMessageRequest

import app.chat.GenerationChatViewModel

import coroutines.runSuspendCatching

import java.io.File

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import app.analytics.events.ViewerType

import viewer.CollectionsCellViewHolder
import app.viewer.MagicViewModel
import app.share.SharingState
import app.share.SharingStatus

/**
 * isLiked is the state before the tap. The new count comes from the item's own metrics, not from
 * the flow's current count. For example, with 7 likes and isLiked false, likeItem runs and the
 * state becomes (true, uses kept, 8).
 */
suspend fun MagicItemViewModel.toggleLike(isLiked: Boolean, magicItem: MagicItem) {
    if (!isLiked) {
        communityRepository.likeItem(magicItem)
    } else {
        communityRepository.unlikeItem(magicItem)
    }
    // Missing metrics count as 0.
    val likes = magicItem.communityMetrics?.likes ?: 0
    communityMetricsFlow.value = CustomStyleUiState(
        !isLiked,
        communityMetricsFlow.value.usesCount,
        if (!isLiked) likes + 1 else likes - 1
    )
}

suspend fun GenerationChatViewModel.sendMessage(text: SendChatMessageRequest, isTryCustomStyle: Boolean) =
    sendAiChatMessageInteractor.sendAndStoreMessages(text, isTryCustomStyle)

/**
 * A collections cell already carries its file, so it is returned as is. Any other view goes
 * through the interactor, and getOrThrow rethrows its failure. A null outputType falls back to the
 * current key view itself.
 */
suspend fun MagicViewModel.prepareMediaFile(outputType: ViewerType?, isMain: Boolean): File {
    val outputViewCurrent: Any = currentKeyView.value
    if (outputViewCurrent is CollectionsCellViewHolder) {
        return outputViewCurrent.media
    } else {
        return saveResultInteractor.processMedia(outputType ?: currentKeyView.value, magic, isMain).getOrThrow()
    }
}

suspend fun MagicViewModel.saveAndShareMedia(isMain: Boolean): Result<Uri> {
    // Gives the magic item up to 5 seconds to become available
    withTimeoutOrNull(5000L) {
        // first suspends until a non-null item is emitted. On timeout, withTimeoutOrNull yields
        // null instead of throwing, so the check below still runs and reports the missing item.
        magicItemState.first { it != null }
    }

    val currentItem = magicItemState.value
        ?: throw IllegalArgumentException("Error generating reel, Magic item is null")

    // runSuspendCatching turns a failing remote lookup into null. So a missing template and a
    // failed fetch both end in the same exception.
    val photoReelTemplate = currentItem.photoReelTemplate ?: runSuspendCatching {
        dashboardRepository.findItemByIdRemote(currentItem.itemId)?.photoReelTemplate
    }.getOrNull()
    ?: throw IllegalArgumentException("PhotoReelTemplate is required to make reel")


    val outputList = mediaManager.createPhotoReel(magic, currentItem, photoReelTemplate, isMain)

    // Both callbacks only observe the Result, and the caller gets it back untouched.
    outputList.onFailure { trackShareError(it) }
    outputList.onSuccess { uri ->
        sharingStatusFlow.tryEmit(SharingState(SharingStatus.READY, uri.toString()))
    }
    return outputList
}
