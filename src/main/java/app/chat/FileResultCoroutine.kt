/*
 * Runs the save-to-gallery and share flows for one chat message at a given position. The results
 * are written into the message's ChatUiModel state and the view model's one-shot flows. Each error
 * is reported and shown as a message, and the state is reset to INITIAL so the action can be tried
 * again.
 */
package app.chat

import app.analytics.events.EventSource
import app.analytics.events.SavingFailure
import app.chat.message.ChatUiModel
import app.media.ChatMessageWrapper
import app.viewer.FileShareItem
import app.viewer.RenderFailure
import app.viewer.SaveState
import app.viewer.ShareState
import util.runSuspendCatching

class FileResultCoroutine(
    val stateHolder: ChatUiModel,
    val viewModel: ChatViewModel,
    val position: Int,
) {
    suspend fun invokeSave() {
        val analyticsRepository = viewModel.analyticsRepository
        runSuspendCatching {
            viewModel.saveToGallery(stateHolder, position)
        }.onSuccess {
            // Setting success to Unit signals observers that the save has completed.
            stateHolder.pending.value = SaveState.SAVED
            stateHolder.success.value = Unit
        }.onFailure {
            stateHolder.pending.value = SaveState.INITIAL
            // An exception with no message is tracked with an empty string.
            analyticsRepository.trackEvent(
                SavingFailure(
                    it.message ?: "",
                    false,
                    EventSource.CHAT,
                )
            )
            analyticsRepository.logError(null, it)
            viewModel.messageFlow.value = ChatMessageWrapper(it)
        }
    }

    suspend fun invokeShare() {
        // The IN_PROGRESS state is set before the work starts, so observers see it while
        // handleShareMessage suspends.
        stateHolder.failure.value = ShareState.IN_PROGRESS
        runSuspendCatching {
            viewModel.handleShareMessage(stateHolder, position)
        }.onSuccess {
            viewModel.shareFlow.value =
                ChatMessageWrapper(FileShareItem(it, viewModel.shareManager.config.authority))
            stateHolder.failure.value = ShareState.SHARED
        }.onFailure {
            viewModel.shareFlow.value = ChatMessageWrapper(RenderFailure(it))
            viewModel.reportError(it)
            viewModel.messageFlow.value = ChatMessageWrapper(it)
            stateHolder.failure.value = ShareState.INITIAL
        }
    }

}
