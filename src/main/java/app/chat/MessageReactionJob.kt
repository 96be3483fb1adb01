package app.chat

import app.analytics.events.AiChatError
import app.analytics.events.AiProfileState
import coroutines.runSuspendCatching
import kotlinx.coroutines.CoroutineScope
import app.media.ChatMessageWrapper
import app.chat.message.ProcessingMessage

/**
 * Handles like/dislike reactions on a message and updates the [ChatViewModel] state.
 *
 * @property message The processing message to react to.
 * @property mode 0 dislikes the message, any other value likes it.
 */
class MessageReactionJob(
    private val message: ProcessingMessage,
    private val viewModel: ChatViewModel,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val analyticsRepository = viewModel.analyticsRepository

        when (mode) {
            // Mode 0 passes 0 to ReactionSuspendAction. Any other mode passes 1, so a mode of 2
            // still likes the message.
            0 -> runSuspendCatching(ReactionSuspendAction(message, viewModel, 0))
                .onSuccess {
                    // Only a successful action publishes the DISLIKE state. The failure branch
                    // below leaves shareFlow untouched.
                    viewModel.shareFlow.value = ChatMessageWrapper(AiProfileState.DISLIKE)
                }
                .onFailure { throwable ->
                    analyticsRepository.logError(null, throwable)
                    // A failure is logged, shown through errorReportFlow, and tracked as
                    // AiChatError with the server id. A null throwable message leaves an empty
                    // suffix.
                    viewModel.errorReportFlow.value = ChatMessageWrapper(throwable)
                    analyticsRepository.trackEvent(
                        AiChatError(
                            message.entity.serverId,
                            "Error while dislike message - ${throwable.message.orEmpty()}"
                        )
                    )
                }

            else -> runSuspendCatching(ReactionSuspendAction(message, viewModel, 1))
                .onSuccess {
                    // This mirrors the dislike branch, publishing LIKE only on success.
                    viewModel.shareFlow.value = ChatMessageWrapper(AiProfileState.LIKE)
                }
                .onFailure {
                    analyticsRepository.logError(null, it)
                    viewModel.errorReportFlow.value = ChatMessageWrapper(it)
                    analyticsRepository.trackEvent(
                        AiChatError(
                            message.entity.serverId,
                            "Error while like message - ${it.message.orEmpty()}"
                        )
                    )
                }
        }
    }
}
