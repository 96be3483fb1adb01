/*
 * Runs one upload-then-generate submission as a coroutine body, for an AI profile at index 0 or
 * for a magic task at any other index. Each path tracks a start event, uploads the picked images
 * inside withIo and gets back a Result. On success it tracks finished and generation-start events,
 * forces a profile reload through FlowTriggerLambda and sets generationProgressFlow to Generating.
 * On failure it tracks an error event, logs the error and sets UploadingFailed. The view model's
 * generationProgressFlow is the shared state that carries the outcome.
 */
package app.ai.profile

import androidx.lifecycle.viewModelScope
import app.analytics.events.MediaUploadingError
import app.analytics.events.MediaUploadingFinished
import app.analytics.events.MediaUploadingStarted
import app.analytics.events.StartAiProfileGeneration
import app.domain.entities.CommunityType
import app.domain.entities.MagicItem
import app.domain.entities.OutputMediaType
import app.generation.state.Generating
import app.generation.state.PickedImage
import app.generation.state.UploadingFailed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import media.withIo

/**
 * [promptText] is the submission's token, sent as the person id; [tags] are the photos to upload.
 */
class SubmitMagicItemCoroutine(
    private val viewModel: AiProfileViewModel,
    private val magicItem: MagicItem?,
    private val promptText: String,
    private val tags: List<PickedImage>,
    completion: Any?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored. The function type lets an instance be handed straight to a
     * launch call as its block.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Any index other than 0 (1, 2, -1) takes the magic task path, which needs a non-null
        // magicItem.
        when (caseIndex) {
            0 -> submitAiProfile()
            else -> submitMagicTask()
        }
    }

    /**
     * magicItem may be null here: ids fall back to "", enum fields to NONE and tags to an empty
     * list, though the finished event passes tags as they are, possibly null.
     */
    private suspend fun submitAiProfile() {
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                categoryId = viewModel.enhanceAvailable.value ?: "",
                templateId = magicItem?.itemId ?: "",
                communityType = magicItem?.communityType ?: CommunityType.NONE,
                isFinetunable = true,
                balance = viewModel.maxPhotosState.value,
                tags = magicItem?.tags ?: emptyList(),
                outputMediaType = magicItem?.outputMediaType ?: OutputMediaType.NONE,
                prompt = magicItem?.editablePrompt,
                userFlow = viewModel.userFlow,
                personId = promptText,
            ),
        )
        // Only one of the onSuccess and onFailure blocks below runs, depending on whether the
        // upload succeeded.
        val result = withIo { viewModel.uploadImageArrays(tags, promptText) }
        result.onSuccess { aiProfile ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingFinished(
                    isFinetunable = true,
                    balance = viewModel.maxPhotosState.value,
                    outputMediaType = magicItem?.outputMediaType ?: OutputMediaType.NONE,
                    communityType = magicItem?.communityType ?: CommunityType.NONE,
                    categoryId = viewModel.enhanceAvailable.value ?: "",
                    templateId = magicItem?.itemId ?: "",
                    tags = magicItem?.tags,
                    prompt = magicItem?.editablePrompt,
                    userFlow = viewModel.userFlow,
                    personId = promptText,
                ),
            )
            // This path uses the personId returned by the upload, not promptText.
            viewModel.analyticsRepository.trackEvent(StartAiProfileGeneration(aiProfile.personId, viewModel.userFlow))
            // The first profile becomes the selected one before the profiles are reloaded (index
            // 0).
            withIo { viewModel.uploadPhoto(aiProfile.personId) }
            // The forced reload starts only after uploadPhoto returns, because both calls are
            // sequential suspends.
            withIo { FlowTriggerLambda(viewModel, 0).run() }
            viewModel.generationProgressFlow.value = Generating(aiProfile.personId, aiProfile.eta)
            val profileId = aiProfile.personId
            // The id is copied into a local before launching. Observation runs in viewModelScope,
            // so it keeps going after run returns and stops when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.observeAiProfile(profileId) }
        }

        // A null error message becomes the text "null" through toString.
        result.onFailure { error ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    categoryId = viewModel.enhanceAvailable.value ?: "",
                    templateId = magicItem?.itemId ?: "",
                    communityType = magicItem?.communityType ?: CommunityType.NONE,
                    errorMessage = error.message.toString(),
                    balance = viewModel.maxPhotosState.value,
                ),
            )
            viewModel.analyticsRepository.logError(null, error)
            viewModel.generationProgressFlow.value = UploadingFailed
        }
    }

    private suspend fun submitMagicTask() {
        // A null magicItem throws here, before any event is tracked or any upload starts.
        val item = magicItem!!
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                categoryId = viewModel.enhanceAvailable.value ?: "",
                templateId = item.itemId,
                communityType = item.communityType,
                isFinetunable = true,
                balance = viewModel.maxPhotosState.value,
                tags = item.tags,
                outputMediaType = item.outputMediaType,
                prompt = item.editablePrompt,
                userFlow = viewModel.userFlow,
                personId = promptText,
            ),
        )
        val result = withIo { viewModel.createMagicTask(tags, promptText, item) }
        // The success value is ignored, so the generation-start event and the Generating state use
        // promptText as the id.
        result.onSuccess {
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingFinished(
                    isFinetunable = true,
                    balance = viewModel.maxPhotosState.value,
                    outputMediaType = item.outputMediaType,
                    communityType = item.communityType,
                    categoryId = viewModel.enhanceAvailable.value ?: "",
                    templateId = item.itemId,
                    tags = item.tags,
                    prompt = item.editablePrompt,
                    userFlow = viewModel.userFlow,
                    personId = promptText,
                ),
            )
            viewModel.analyticsRepository.trackEvent(StartAiProfileGeneration(promptText, viewModel.userFlow))
            // Index 1 takes the same forced reload as index 0; the item is then generated from
            // the uploaded photos.
            withIo { FlowTriggerLambda(viewModel, 1).run() }
            // No eta is known on this path, and unlike the profile path no observer is launched.
            viewModel.generationProgressFlow.value = Generating(promptText, null)
        }

        result.onFailure { error ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    categoryId = viewModel.enhanceAvailable.value ?: "",
                    templateId = item.itemId,
                    communityType = item.communityType,
                    errorMessage = error.message.toString(),
                    balance = viewModel.maxPhotosState.value,
                ),
            )
            viewModel.analyticsRepository.logError(null, error)
            viewModel.generationProgressFlow.value = UploadingFailed
        }
    }
}
