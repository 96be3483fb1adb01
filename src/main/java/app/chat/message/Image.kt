/*
 * An image attachment: its URI plus a mutable preview URI, which state returns read-only, so
 * writes to previewUri show up in state.
 */
package app.chat.message

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class Image(
    override val attachmentUri: Uri,
    val previewUri: MutableStateFlow<Uri?>
) : UriProvider {
    override val state: StateFlow<Uri?>
        get() = previewUri
}
