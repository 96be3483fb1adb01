/*
 * A video attachment: its URI plus a read-only preview flow. Video cannot set the preview itself;
 * state returns that same flow.
 */
package app.chat.message

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

data class Video(override val attachmentUri: Uri,
                 val previewUri: StateFlow<Uri?>
) : UriProvider {
    override val state: StateFlow<Uri?>
        get() = previewUri
}
