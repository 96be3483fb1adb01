package chat

import app.chat.GenerationChatViewModel
import chatmodel.ChatMessageUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes a chat message (CallbackReferenceAdapter index 15): from the store, and from the server when it has been sent. */
class DeleteMessageJob(
    private val message: ChatMessageUiState,
    private val viewModel: GenerationChatViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.chatRepository.deleteMessage(message.message.localId, message.message.serverId)
}
