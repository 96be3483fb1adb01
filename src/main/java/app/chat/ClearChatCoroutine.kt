package app.chat

import app.analytics.events.AiChatError
import app.coroutines.TaskScope
import app.events.ErrorEvent
import app.interop.CallHelpers
import analytics.OnboardingUi
import app.sync.SubscriptionChecker

class ClearChatCoroutine(val viewModel: ChatViewModel, val kind: Int) : suspend (TaskScope) -> Any? {
    override suspend fun invoke(scope: TaskScope): Any? {
        when (kind) {
            0 -> {
                // Failures are caught rather than rethrown. Each one is logged, recorded as an
                // analytics error and published as an error event. A null message becomes an empty
                // suffix.
                val result = CallHelpers.runCatchingSuspend(CancelChatJobsCoroutine(viewModel, 0))
                val e = result.exceptionOrNull()
                if (e != null) {
                    viewModel.logger.error(null, e)
                    viewModel.logger.log(AiChatError(null, "Error while clear chat - " + (e.message ?: "")))
                    viewModel.errorEvents.updateState(null, ErrorEvent(e))
                }
                return Unit
            }
            1 -> {
                SubscriptionChecker.check(viewModel.subscriptionChecker, true, 1)
                return Unit
            }
            else -> {
                // The generations refresh is launched as a separate task. The profile refresh then
                // runs here, and its failure is caught and its result discarded.
                OnboardingUi.launchTask(viewModel, CancelChatJobsCoroutine(viewModel, 2), null, null, null, 239)
                CallHelpers.runCatchingSuspend(CancelChatJobsCoroutine(viewModel, 3))
                return Unit
            }
        }
    }
}
