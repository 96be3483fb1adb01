/*
 * A suspend block whose kind selects one chat view-model task: 0 cancels each active job, resets
 * processing state, then clears and reloads history; 1 loads free results; 2 refreshes
 * generations; any other value refreshes the profile.
 */
package app.chat

import app.account.AiProfileRepository
import app.account.FreeResultsRepository

class CancelChatJobsCoroutine(val viewModel: ChatViewModel, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                for (job in viewModel.activeJobs) {
                    job.cancel(null)
                }
                viewModel.processingState.updateState(null, false)
                viewModel.chatRepository.clearHistory()
                viewModel.chatRepository.loadHistory(true)
                return Unit
            }
            // Throws ClassCastException if limitsRepository is not a FreeResultsRepository.
            1 -> return (viewModel.limitsRepository as FreeResultsRepository).loadFreeResults()
            2 -> {
                viewModel.chatRepository.refreshGenerations(false)
                return Unit
            }
            else -> {
                viewModel.profileRepository.refresh()
                return Unit
            }
        }
    }
}
