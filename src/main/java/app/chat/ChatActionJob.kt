/*
 * Runs a chat action request for the view model. Variant 0 wraps the request with the loading
 * flag, the start event, analytics and result handling. Any other variant just returns the
 * repository's result to the caller.
 */
package app.chat

import app.analytics.events.AiChatActionTapped
import app.domain.entities.ChatAction
import app.media.ChatMessageWrapper
import compose.ComposeNodeCreator
import media.Coroutines

class ChatActionJob(
    private val viewModel: GenerationChatViewModel,
    private val action: ChatAction,
    val variant: Int
) {
    suspend operator fun invoke(): Any? {
        if (variant == 0) {
            viewModel.loadingFlow.value = true
            ComposeNodeCreator.emit(Unit, viewModel.actionStartEvents, null)
            viewModel.analyticsRepository.trackEvent(AiChatActionTapped(action))
            // Both branches below reset loadingFlow. On success the returned prompt goes into the
            // input, and the pending job starts only when needFullFlow is set.
            val result = Coroutines.runSuspend {
                viewModel.chatRepository.requestMessageAction(action.id)
            }
            result.onSuccess { data ->
                viewModel.loadingFlow.value = false
                viewModel.updateInputText(data.prompt)
                if (data.needFullFlow) viewModel.startPendingJob()
            }.onFailure { e ->
                viewModel.analyticsRepository.logError(null, e)
                viewModel.errorReportFlow.value = ChatMessageWrapper(e)
                viewModel.loadingFlow.value = false
            }
            return Unit
        } else {
            return viewModel.chatRepository.requestMessageAction(action.id)
        }
    }
}
