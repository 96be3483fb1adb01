package app.viewer

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * Reel entries are never locked, and the reel source travels with the item.
 */
internal class ReelContentItem(
    contentUri: Uri,
    val reelState: MediaSource,
    previewUrl: StateFlow<Any?>,
    blurhash: StateFlow<Any?>
) : ImageSource(
    contentUri = contentUri,
    isLocked = false,
    imageUri = previewUrl,
    blurhash = blurhash
)
