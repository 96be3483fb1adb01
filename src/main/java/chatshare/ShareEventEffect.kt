package chatshare

import android.widget.Toast
import androidx.compose.runtime.State
import app.chat.share.AiChatShareFragment
import app.media.ChatMessageWrapper
import app.valbeza.R
import app.viewer.FileShareItem
import app.viewer.ShareFile
import app.viewer.shareFileIntent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chat share viewer's one-off results (ScreenContentLambda2 kind 14), each keyed on the value of [event]: kind 0 a
 * result saved to the gallery (the processing state's success), kind 1 a result made ready to share (the chooser opens
 * for its file; the same flow's ratings are left to their own effect), kind 2 a save or share that failed.
 */
internal class ShareEventEffect(
    private val event: State<*>,
    private val fragment: AiChatShareFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.context ?: return
        when (kind) {
            0 -> if (event.value === Unit) Toast.makeText(context, R.string.saved_to_gallery, Toast.LENGTH_SHORT).show()
            1 -> {
                val wrapper = event.value as ChatMessageWrapper<*>? ?: return
                if (wrapper.content() !is FileShareItem) return
                val item = wrapper.getContentIfNotHandled() as FileShareItem? ?: return
                context.startActivity(shareFileIntent(context, ShareFile(item.file, item.sharePackage)))
            }
            else -> {
                (event.value as ChatMessageWrapper<*>?)?.getContentIfNotHandled() ?: return
                Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
