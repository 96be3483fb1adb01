package app.viewer

import android.net.Uri

/**
 * Subtypes that pass no uri get Uri.EMPTY, never null.
 */
sealed class MediaSource(
    val uri: Uri = Uri.EMPTY,
) {
}
