/*
 * Builds the viewer's item map for a magic result: an optional reel entry, then the main media,
 * then one entry for each additional result. Each entry gets its preview and blurhash state from
 * the owner. buildMap keeps insertion order, so entries come out in that order.
 */
package app.viewer

import app.analytics.events.AccountStatus
import app.analytics.events.MainMedia
import app.analytics.events.MediaEvent
import app.analytics.events.MultiResult
import app.analytics.events.ReelViewerType

class ReelItemsBuilder(
    private val owner: MagicViewModel
) {

    internal fun build(playbackState: AccountStatus, index: Int, reelState: MediaSource): Map<MediaEvent, ImageSource> {
        val magic = owner.magic
        // Counts the entries placed before the additional results: the main media plus the reel
        // entry when present, giving 1 or 2.
        val leadingItemCount: Int = 1 + (if (magic.isReel()) 1 else 0)
        return buildMap<MediaEvent, ImageSource> {
            if (magic.isReel()) {
                val reelType = ReelViewerType
                this.put(
                    reelType,
                    ReelContentItem(
                        contentUri = reelState.uri,
                        reelState = reelState,
                        previewUrl = owner.createImageUriState(magic, reelType),
                        blurhash = owner.createBlurhashState(magic.blurHash)
                    ),
                )
            }

            // The main entry, like the reel entry, is passed false in the second slot and so is
            // never locked.
            val mediaUri = magic.mediaUri()
            val mainType = MainMedia
            this@buildMap.put(
                mainType,
                VideoMediaItem(
                    contentUri = mediaUri,
                    enabled = false,
                    previewUrl = owner.createImageUriState(magic, mainType),
                    blurhash = owner.createBlurhashState(magic.blurHash)
                ),
            )
            // A null additionalResults list gives zero repetitions, so only the leading entries
            // are built.
            val additionalResultCount = magic.additionalResults?.size ?: 0
            repeat(additionalResultCount) { index2: Int ->
                val multiResult = MultiResult(index2)
                val resultUri = magic.mediaUri(multiResult)
                val imageUri = owner.createImageUriState(magic, multiResult)
                // Additional results from the given index on are locked unless the account is active
                val isLocked = playbackState != AccountStatus.ACTIVE && index2 >= index - leadingItemCount
                this.put(
                    multiResult,
                    VideoMediaItem(
                        contentUri = resultUri,
                        enabled = isLocked,
                        previewUrl = imageUri,
                        blurhash = owner.createBlurhashState(magic.blurHash)
                    ),
                )
            }
        }
    }
}
