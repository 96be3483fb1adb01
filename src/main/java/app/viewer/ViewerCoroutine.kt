/*
 * Runs the view model's background jobs. They rebuild per-item states when the item count changes,
 * follow selection changes, load the page index, wait for readiness, and generate a reel into
 * reelState.
 */
package app.viewer

import app.common.ErrorMessage
import app.coroutines.suspendRunCatching
import app.flow.MappedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Coroutine bodies of [MagicViewModel]; [label] selects which one runs.
 * Label 0 receives the collected item count, the others run in a coroutine scope.
 */
class ViewerCoroutine(
    private val viewModel: MagicViewModel,
    private val label: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(flowInput: Any?): Any? {
        when (this.label) {
            0 -> {
                val count = flowInput as Int
                viewModel.viewStates = viewModel.createViewStates(count)
                viewModel.saveStates = viewModel.createSaveStates(count)
            }

            // distinctUntilChanged stops a repeated count from rebuilding the states.
            // collectLatest cancels a rebuild that is still running when a new count arrives.
            1 -> {
                MappedFlow(viewModel.mediaItemsState, 29)
                    .distinctUntilChanged()
                    .collectLatest { ViewerCoroutine(viewModel, 0).invoke(it) }
            }

            2 -> {
                SelectionFlow(viewModel.currentKeyView, viewModel, 0)
                    .collectLatest(SelectionCollector(viewModel, null, 0))
            }

            3 -> {
                SelectionFlow(viewModel.currentKeyView, viewModel, 1)
                    .collectLatest(SelectionCollector(viewModel, null, 1))
            }

            // A failed task leaves pageIndexState unchanged; only success writes the index.
            4 -> {
                suspendRunCatching(ViewerTask(viewModel, null, 0)).onSuccess { index ->
                    viewModel.pageIndexState.value = index
                }
            }

            5 -> {
                // Suspends until readyState first emits true, and returns that value instead of
                // Unit.
                return viewModel.readyState.first { it }
            }

            6 -> {
                // Set before generation starts so the UI shows loading while createReel runs; it
                // ends as ShownResult on success or HiddenResult on failure.
                viewModel.reelState.value = LoadingResult
                viewModel.reelGenerator.createReel(
                    viewModel.magic,
                    viewModel.currentKeyView.value,
                    viewModel.watermarkState.value.watermarkUri,
                ).onSuccess { file ->
                    viewModel.reelState.value = ShownResult(file)
                }.onFailure { error ->
                    viewModel.errorHandler.showMessage(ErrorMessage(error.message ?: "Unknown error"))
                    // Logged after the user message is shown. A failure without a message is shown
                    // with the fallback text Unknown error.
                    viewModel.errorHandler.logError(null, error)
                    viewModel.reelState.value = HiddenResult
                }
            }

            else -> {
                // Any label outside 0 to 6 runs task 1, and both its result and any failure are
                // discarded.
                suspendRunCatching(ViewerTask(viewModel, null, 1))
            }
        }
        return Unit
    }
}
