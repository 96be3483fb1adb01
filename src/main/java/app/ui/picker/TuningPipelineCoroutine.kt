package app.ui.picker

import app.ai.profile.ProfileIdCollector
import media.suspendRunCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

// Coroutine bodies started by MagicItemViewModel; [case] selects which one runs.
class TuningPipelineCoroutine(private val viewModel: MagicItemViewModel, private val case: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            0 -> {
                // collectLatest cancels the previous collector's work when a newer item arrives.
                viewModel.chatStyleEditSource.collectLatest(MagicItemStateCollector(viewModel, 0))
            }

            1 -> {
                val item = viewModel.chatStyleEditSource.first()
                // Only fine-tunable items refresh counts; the discarded Result means failures go
                // unreported.
                if (item.isFineTunable()) {
                    suspendRunCatching(ItemIdCoroutine(viewModel, 0))
                }
            }

            2 -> {
                // Read once, so later item edits keep collecting the first item's profile flow.
                val item = viewModel.chatStyleEditSource.first()
                viewModel.aiProfileRepository.profileIdFor(item)
                    .collectLatest(ProfileIdCollector(viewModel, 1))
            }

            3 -> {
                viewModel.itemStore.state.asStateFlow()
                    .collectLatest(MagicItemStateCollector(viewModel, 1))
            }

            4 -> {
                viewModel.showChatInsteadOfEditStyle.collectLatest(
                    MagicItemStateCollector(viewModel, 2)
                )
            }

            5 -> {
                // Emits only after both isSharing and counts have emitted once.
                combine(
                    viewModel.isSharing,
                    viewModel.counterUpdater.counts,
                    SharingStateCombiner(3, 0)
                ).collectLatest(MagicItemStateCollector(viewModel, 3))
            }

            6 -> {
                suspendRunCatching(ItemIdCoroutine(viewModel, 2))
            }

            7 -> viewModel.usageStats.incrementItemsCreated()

            8 -> viewModel.usageStats.incrementFeedbackGiven()

            else -> {
                val item = viewModel.chatStyleEditSource.first()
                // Snapshot of shouldShare; later changes do not affect this share.
                val shouldShare = viewModel.sharingState.state.value.shouldShare
                val result = suspendRunCatching(ShareItemAction(shouldShare, viewModel, item))
                // Reported instead of rethrown, so this coroutine ends normally.
                val error = result.exceptionOrNull()
                if (error != null) {
                    viewModel.errorReporter.report(null, error)
                }
            }
        }
    }
}
