package app.viewer

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * Reel entries are never locked (false in the base's second slot), and the reel source travels with the item.
 */
internal class ReelContentItem(
    contentUri: Uri,
    val reelState: MediaSource,
    previewUrl: StateFlow<Any?>,
    blurhash: StateFlow<Any?>
) : ImageSource(
    contentUri,
    false,
    previewUrl,
    blurhash
)
