package app.chat.message

import android.net.Uri

/**
 * A chat UI source that also exposes a Uri alongside state.
 */
sealed interface UriProvider : ChatUiSource {
    val attachmentUri: Uri
}
