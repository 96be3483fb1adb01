/*
 * Holds the detail view model's coroutine bodies, chosen by index in invoke. Two bodies forward
 * flows to DetailFlowCollector and one clears drafts. validateInputs checks the source image,
 * video, style and prompt, then sets an error state, starts generation or shows a paywall.
 */
package app.ui.magic

import androidx.lifecycle.viewModelScope
import app.analytics.events.MediaType2
import app.analytics.events.PaywallTrigger
import app.events.Event
import app.util.FlowSignals
import app.viewer.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Indexes outside 0 to 2 clear drafts, and the scope passed to invoke is not used by any body.
 */
class InputValidationSuspend(
    private val viewModel: MagicDetailViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    // Runs the coroutine block selected by the index
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> loadStyleLabels()
            1 -> loadPaywallTrigger()
            2 -> validateInputs()
            else -> clearDrafts()
        }
    }

    private suspend fun loadStyleLabels() {
        MappedFlow(viewModel.communityStyle, 13).collectLatest(DetailFlowCollector(viewModel, null, 0))
    }

    private suspend fun loadPaywallTrigger() {
        viewModel.paywallRepository.collectLatest(DetailFlowCollector(viewModel, null, 1))
    }

    private suspend fun validateInputs() {
        // The dashboard refresh is awaited before any input is read, so if it throws, validation
        // never runs.
        viewModel.dashboardRepository.refresh(false)
        val imageToValidate = viewModel.sourceImage.value
        val videoToValidate = viewModel.sourceVideo.value
        val targetStyleEntity = viewModel.selectedStyle.value
        val prompt = viewModel.promptState.value
        val currentStyle = viewModel.selectedStyle.value
        val mediaType = currentStyle?.communityItem?.templateMediaType
        val invalidInputs = ArrayList<Extractor>()
        // An image is required unless the style's media type is TEXT. With no selected style,
        // mediaType is null, so the image is still required.
        if ((imageToValidate == null || imageToValidate.isBlank()) && mediaType != MediaType2.TEXT) {
            invalidInputs.add(Extractor.ImageEmpty)
        }
        // A video is required only for MOTION_SWAP, so a null media type never adds VideoEmpty.
        if ((videoToValidate == null || videoToValidate.isBlank()) && mediaType == MediaType2.MOTION_SWAP) {
            invalidInputs.add(Extractor.VideoEmpty)
        }
        if (targetStyleEntity == null) {
            invalidInputs.add(Extractor.GenerationApiEmpty)
        }
        if (prompt.isBlank()) {
            invalidInputs.add(Extractor.PromptEmpty)
        }
        // Every failing check is kept. With no image, no style and a blank prompt, the list holds
        // ImageEmpty, GenerationApiEmpty and PromptEmpty together.
        val validResult = if (invalidInputs.isEmpty()) Valid else InvalidResult(invalidInputs)
        if (validResult != Valid) {
            viewModel.uiState.value = validResult
            // On failure, the editor goes back to idle and neither generation nor the paywall
            // is reached.
            viewModel.uploadState.value = UploadIdle
        } else if (viewModel.isAffordable()) {
            // Generation is launched in viewModelScope, not in the scope this block runs in, so
            // its job is not a child of this block.
            viewModel.viewModelScope.launch(block = StartGeneration(viewModel, null))
        } else {
            // Not affordable: show the paywall matching the account status
            val requiredTrigger = when (viewModel.userState.value.ordinal) {
                0, 1 -> PaywallTrigger.Standard
                2, 3 -> PaywallTrigger.Premium
                else -> throw NoWhenBranchMatchedException()
            }
            viewModel.uploadState.value = UploadIdle
            viewModel.paywallState.value = Event(requiredTrigger)
            // The upload state is reset and the paywall event is set before the navigation signal
            // is sent.
            FlowSignals.send(Unit, viewModel.navigationState, null)
        }
    }

    private suspend fun clearDrafts() {
        viewModel.drafts.clearDrafts()
    }
}
