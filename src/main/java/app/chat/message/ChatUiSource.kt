package app.chat.message

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

/**
 * Base contract for chat UI sources; UriProvider extends it with attachmentUri.
 */
sealed interface ChatUiSource {
    val state: StateFlow<Uri?>
}
