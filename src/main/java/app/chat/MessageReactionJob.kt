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
            // Mode 0 dislikes through ReactionSuspendAction. Any other mode likes through
            // LikeSuspendAction, so a mode of 2 still likes the message.
            0 -> runSuspendCatching { ReactionSuspendAction(viewModel, message.message, message.content) }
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
                            message.message.serverId,
                            "Error while dislike message - ${throwable.message.orEmpty()}"
                        )
                    )
                }

            else -> runSuspendCatching { LikeSuspendAction(viewModel, message.message, message.content) }
                .onSuccess {
                    // This mirrors the dislike branch, publishing LIKE only on success.
                    viewModel.shareFlow.value = ChatMessageWrapper(AiProfileState.LIKE)
                }
                .onFailure {
                    analyticsRepository.logError(null, it)
                    viewModel.errorReportFlow.value = ChatMessageWrapper(it)
                    analyticsRepository.trackEvent(
                        AiChatError(
                            message.message.serverId,
                            "Error while like message - ${it.message.orEmpty()}"
                        )
                    )
                }
        }
    }
}
