package chatshare

import app.chat.message.ProcessingState
import app.chat.share.AiChatShareFragment

/**
 * The chat share viewer's save (kind 0) and share (kind 1) of the result at the position the viewer hands in: the chat
 * view model prepares the result of [processing] and saves it to the gallery or hands it on to share.
 */
internal class ShareCallbackLambda(
    private val fragment: AiChatShareFragment,
    private val processing: ProcessingState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        val viewModel = fragment.viewModel
        if (kind == 0) viewModel.saveResult(processing, position as Int) else viewModel.shareResult(processing, position as Int)
    }
}
