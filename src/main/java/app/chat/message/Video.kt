package app.chat.message

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * Unlike Image, the preview flow is read-only from here.
 */
data class Video(private val attachmentUri: Uri,
                 val previewUri: StateFlow<Uri?>
) : UriProvider {
    override fun getAttachmentUri() = attachmentUri

    override fun getState(): StateFlow<Uri?> = previewUri
}
