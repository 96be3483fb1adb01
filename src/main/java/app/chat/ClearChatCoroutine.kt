/*
 * Suspend block run with a TaskScope that, by kind, clears the chat and reports failures,
 * refreshes the subscription, or refreshes generations and the profile.
 */
package app.chat

import app.analytics.events.AiChatError
import app.coroutines.TaskScope
import app.events.ErrorEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import media.Coroutines
import kotlin.coroutines.Continuation

class ClearChatCoroutine(val viewModel: ChatViewModel, val kind: Int) : suspend (TaskScope) -> Any? {
    /** The form the compiled callers build it in: its completion (unused here) between the two. */
    constructor(viewModel: ChatViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: TaskScope): Any? {
        when (kind) {
            0 -> {
                // Failures of the clear job come back in the result instead of throwing; each is
                // logged, tracked with its message (empty when the message is null) and posted to
                // errorEvents.
                val result = Coroutines.runSuspendCatching(CancelChatJobsCoroutine(viewModel, 0))
                val e = result.exceptionOrNull()
                if (e != null) {
                    viewModel.analyticsRepository.logError(null, e)
                    viewModel.analyticsRepository.trackEvent(AiChatError(null, "Error while clear chat - " + (e.message ?: "")))
                    viewModel.errorEvents.updateState(null, ErrorEvent(e))
                }
                return Unit
            }
            1 -> {
                viewModel.paywallController.refreshSubscription()
                return Unit
            }
            else -> {
                // Generation refresh is launched in viewModelScope and not awaited, so the profile
                // refresh starts at once and its own failure is caught and dropped.
                viewModel.viewModelScope.launch(block = { CancelChatJobsCoroutine(viewModel, 2)() })
                Coroutines.runSuspendCatching(CancelChatJobsCoroutine(viewModel, 3))
                return Unit
            }
        }
    }
}
