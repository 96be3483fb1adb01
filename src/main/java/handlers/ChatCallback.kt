package handlers

import app.chat.ChatViewModel

/** The chat's error handler of a launched job, by [kind]: 7 (a message processed with coins) reports the failure. */
class ChatCallback(private val kind: Int, private val viewModel: ChatViewModel, private val request: Any?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.reportError(error)
    }
}
