package app.chat.message

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class Image(
    private val attachmentUri: Uri,
    val previewUri: MutableStateFlow<Uri?>
) : UriProvider {
    override fun getAttachmentUri() = attachmentUri

    /**
     * Returns previewUri itself, so writes to it show here.
     */
    override fun getState(): StateFlow<Uri?> = previewUri
}
