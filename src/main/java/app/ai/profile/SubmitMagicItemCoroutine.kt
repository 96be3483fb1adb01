package app.ai.profile

import androidx.lifecycle.viewModelScope
import app.analytics.events.MediaUploadingError
import app.analytics.events.MediaUploadingFinished
import app.analytics.events.MediaUploadingStarted
import app.analytics.events.StartAiProfileGeneration
import app.domain.entities.CommunityType
import app.domain.entities.MagicItem
import app.domain.entities.OutputMediaType
import app.generation.state.Success
import kotlinx.coroutines.launch
import media.withIo

class SubmitMagicItemCoroutine(
    private val viewModel: AiProfileViewModel,
    private val magicItem: MagicItem?,
    private val promptText: String,
    private val tags: List<String>,
    private val caseIndex: Int,
) {
    /**
     * Index 0 submits an AI profile and tolerates a null magicItem; any other index requires a
     * non-null magicItem.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> submitAiProfile()
            else -> submitMagicTask()
        }
    }

    /**
     * With a null magicItem, analytics fields fall back to NONE, an empty string or an empty list.
     */
    private suspend fun submitAiProfile() {
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                viewModel.maxPhotosState.value,
                7204,
                magicItem?.communityType ?: CommunityType.NONE,
                magicItem?.outputMediaType ?: OutputMediaType.NONE,
                null,
                viewModel.enhanceAvailable.value ?: "",
                magicItem?.itemId ?: "",
                null,
                magicItem?.editablePrompt,
                null,
                promptText,
                magicItem?.tags ?: emptyList(),
                null,
                null,
                viewModel.userFlow,
                true,
            ),
        )
        // The upload runs through withIo and returns a Result; success and failure are each
        // tracked below.
        val result = withIo { viewModel.uploadImageArrays(tags, promptText) }
        result.onSuccess { aiProfile ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingFinished(
                    viewModel.maxPhotosState.value,
                    7178,
                    magicItem?.communityType ?: CommunityType.NONE,
                    magicItem?.outputMediaType ?: OutputMediaType.NONE,
                    null,
                    null,
                    viewModel.enhanceAvailable.value ?: "",
                    magicItem?.itemId ?: "",
                    magicItem?.editablePrompt,
                    null,
                    promptText,
                    magicItem?.tags,
                    null,
                    null,
                    viewModel.userFlow,
                    true,
                ),
            )
            viewModel.analyticsRepository.trackEvent(StartAiProfileGeneration(promptText, viewModel.userFlow))
            withIo { viewModel.savePromptHistory(promptText) }
            viewModel.applyPrompt(promptText)
            // Prompt history is saved and the prompt applied before profiles refresh with group
            // avatars (index 0).
            withIo { FlowTriggerLambda(viewModel, 0).run() }
            val profileId = aiProfile.id
            // The id is read before launching; observation runs in viewModelScope, so it continues
            // after this call returns and ends when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.observeAiProfile(profileId) }
        }

        // error.message.toString() records the text "null" when the throwable has no message.
        result.onFailure { error ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    viewModel.enhanceAvailable.value ?: "",
                    magicItem?.itemId ?: "",
                    null,
                    magicItem?.communityType ?: CommunityType.NONE,
                    null,
                    error.message.toString(),
                    viewModel.maxPhotosState.value,
                ),
            )
            viewModel.analyticsRepository.logError(null, error)
            // Publish the failure only when no other state is pending.
            viewModel.generationProgressFlow.compareAndSet(null, Success)
        }
    }

    private suspend fun submitMagicTask() {
        // This throws NullPointerException if a non-zero index is used with a null magicItem.
        val item = magicItem!!
        viewModel.analyticsRepository.trackEvent(
            MediaUploadingStarted(
                viewModel.maxPhotosState.value,
                7204,
                item.communityType,
                item.outputMediaType,
                null,
                viewModel.enhanceAvailable.value ?: "",
                item.itemId,
                null,
                item.editablePrompt,
                null,
                promptText,
                item.tags,
                null,
                null,
                viewModel.userFlow,
                true,
            ),
        )
        val result = withIo { viewModel.createMagicTask(tags, promptText, item) }
        result.onSuccess { magicTask ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingFinished(
                    viewModel.maxPhotosState.value,
                    7178,
                    item.communityType,
                    item.outputMediaType,
                    null,
                    null,
                    viewModel.enhanceAvailable.value ?: "",
                    item.itemId,
                    item.editablePrompt,
                    null,
                    promptText,
                    item.tags,
                    null,
                    null,
                    viewModel.userFlow,
                    true,
                ),
            )
            viewModel.analyticsRepository.trackEvent(StartAiProfileGeneration(promptText, viewModel.userFlow))
            withIo { viewModel.savePromptHistory(promptText) }
            // The task is stored before profiles refresh and before its observation starts.
            withIo { viewModel.storeMagicTask(magicTask) }
            viewModel.applyPrompt(promptText)
            // Index 1 takes the same refresh-with-group-avatars branch as index 0.
            withIo { FlowTriggerLambda(viewModel, 1).run() }
            val taskId = magicTask.id
            viewModel.viewModelScope.launch { viewModel.observeMagicTask(taskId) }
        }

        result.onFailure { error ->
            viewModel.analyticsRepository.trackEvent(
                MediaUploadingError(
                    viewModel.enhanceAvailable.value ?: "",
                    item.itemId,
                    null,
                    item.communityType,
                    null,
                    error.message.toString(),
                    viewModel.maxPhotosState.value,
                ),
            )
            viewModel.analyticsRepository.logError(null, error)
            // Publish the failure only when no other state is pending.
            viewModel.generationProgressFlow.compareAndSet(null, Success)
        }
    }
}
