/*
 * Runs one of MagicItemViewModel's suspending bodies, chosen by case. Cases 0, 3, 4 and 5 collect
 * a flow into a MagicItemStateCollector with indices 0 to 3. Case 2 collects the profile id flow
 * for the current item. Cases 1, 6 and the default act once on the first item from
 * chatStyleEditSource. Cases 7 and 8 only bump a usage counter. The ItemIdCoroutine and
 * ShareItemAction calls go through suspendRunCatching, and only the default case looks at the
 * returned Result.
 */
package app.ui.picker

import app.ai.profile.ProfileIdCollector
import media.suspendRunCatching
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

// Coroutine bodies started by MagicItemViewModel; [case] selects which one runs.
class TuningPipelineCoroutine(private val viewModel: MagicItemViewModel, private val case: Int) :
    suspend (CoroutineScope) -> Unit {
    /** The form ActionRouter builds it in, with the coroutine's completion (null). */
    constructor(viewModel: MagicItemViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, case: Int) : this(viewModel, case)

    override suspend fun invoke(scope: CoroutineScope) {
        when (case) {
            0 -> {
                viewModel.chatStyleEditSource.collectLatest(MagicItemStateCollector(viewModel, 0))
            }

            1 -> {
                val item = viewModel.chatStyleEditSource.first()
                // The coin refresh (ItemIdCoroutine case 0) runs only for fine-tunable items, and
                // its Result is discarded.
                if (item.isFineTunable()) {
                    suspendRunCatching(ItemIdCoroutine(viewModel, 0))
                }
            }

            2 -> {
                val item = viewModel.chatStyleEditSource.first()
                // The item is taken once, so later item changes are not followed here.
                // collectLatest cancels handling of the previous profile id when a new one
                // arrives.
                viewModel.aiProfileRepository.profileIdFor(item)
                    .collectLatest(ProfileIdCollector(viewModel, 1))
            }

            3 -> {
                viewModel.itemStore.propertiesRepository.asStateFlow()
                    .collectLatest(MagicItemStateCollector(viewModel, 1))
            }

            4 -> {
                viewModel.showChatInsteadOfEditStyle.collectLatest(
                    MagicItemStateCollector(viewModel, 2)
                )
            }

            5 -> {
                // Emits only after both isSharing and the selected product have emitted once.
                combine(
                    viewModel.isSharing,
                    viewModel.counterUpdater.selectedProduct,
                    SharingStateCombiner(3, 0)
                ).collectLatest(MagicItemStateCollector(viewModel, 3))
            }

            6 -> {
                // Saves the current item with its saved-board flag through ItemIdCoroutine case 2,
                // and the Result is ignored.
                suspendRunCatching(ItemIdCoroutine(viewModel, 2))
            }

            7 -> viewModel.usageStats.incrementSecondaryCounter()

            8 -> viewModel.usageStats.incrementPrimaryCounter()

            else -> {
                val item = viewModel.chatStyleEditSource.first()
                // Snapshot of isLiked; later changes do not affect this toggle.
                val shouldShare = viewModel.communityMetricsState.value.isLiked
                val result = suspendRunCatching(ShareItemAction(shouldShare, viewModel, item))
                val error = result.exceptionOrNull()
                // A failed share is logged to analytics rather than rethrown, so this body
                // completes normally.
                if (error != null) {
                    viewModel.analyticsRepository.logError(null, error)
                }
            }
        }
    }
}
