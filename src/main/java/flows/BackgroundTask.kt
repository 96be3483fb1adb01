package flows

import android.net.Uri
import app.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import media.getVideoDuration

/** Work that a view model hands to an IO dispatcher, by [kind]: 21 reads the length in milliseconds of a video picked in the chat. */
class BackgroundTask(private val uri: Uri, private val viewModel: ChatViewModel, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = getVideoDuration(viewModel.appContext, uri)
}
