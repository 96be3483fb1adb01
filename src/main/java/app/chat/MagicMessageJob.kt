/*
 * Finishes work on a chat result or on postponed drafts, choosing the path by variant. The save
 * and share paths turn the message into a Magic and process its media with a source based on the
 * attempt. They then launch a MagicSyncJob in the view model scope without waiting and record an
 * analytics event; save also writes to the gallery first. The drafts path calls the API once per
 * postponed magic and then clears the drafts.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.account.DraftsRepository
import app.analytics.events.EditFlow
import app.analytics.events.MainMedia
import app.analytics.events.MediaType
import app.analytics.events.MultiResult
import app.analytics.events.SaveButtonClicked
import app.analytics.events.ShareClicked
import app.analytics.events.ShareSource
import app.chat.message.ChatUiModel
import app.data.impl.api.models.MagicTaskData
import app.domain.entities.OutputMediaType
import kotlinx.coroutines.launch

/**
 * Variant 0 saves a chat result to the gallery, variant 1 prepares it for sharing
 * and variant 2 processes the postponed drafts.
 */
class MagicMessageJob(
    private val viewModel: GenerationChatViewModel?,
    private val message: ChatUiModel?,
    private val attempt: Int,
    val variant: Int
) {
    /**
     * Set only by the secondary constructor, which also fixes variant to 2 and leaves the view
     * model and message null. The drafts path reads it with !!.
     */
    private var drafts: DraftsRepository? = null

    constructor(drafts: DraftsRepository) : this(null, null, 0, 2) {
        this.drafts = drafts
    }

    suspend operator fun invoke(): Any? {
        if (variant == 2) {
            val repo = drafts!!
            val pendingMagics =
                repo.repository.postponedMagics.value
            // Calls run one after another. With no postponed magics no calls are made but the
            // drafts are still cleared, and if a call throws, clearDrafts is not reached.
            for (magic in pendingMagics) {
                repo.api.processPostponed(
                    MagicTaskData(magic.eventId)
                )
            }
            repo.clearDrafts()
            return Unit
        } else {
            val viewModel = viewModel!!
            val currentMagic = message!!.content.toMagic(viewModel.appContext)
            // Attempt 0 means the main media, and any higher attempt n maps to result index n - 1,
            // so attempt 3 becomes MultiResult(2).
            val source =
                if (attempt == 0) MainMedia else MultiResult(
                    attempt - 1
                )
            // getOrThrow makes a processing failure propagate out of invoke, so no gallery save,
            // sync or analytics happens for it.
            val file =
                viewModel.saveResultInteractor.processMedia(source, currentMagic, false).getOrThrow()

            if (variant == 0) {
                viewModel.gallerySaver.saveToGallery(file).getOrThrow()
                // launch returns at once, so invoke finishes and reports the click without waiting
                // for the sync.
                viewModel.viewModelScope.launch {
                    MagicSyncJob(viewModel, currentMagic, variant).invoke()
                }
                val mediaType =
                    if (currentMagic.isImage) MediaType.IMAGE else MediaType.VIDEO
                val finetunable = currentMagic.fineTineStatus != null
                viewModel.analyticsRepository.trackEvent(
                    SaveButtonClicked(
                        mediaType = mediaType,
                        templateId = currentMagic.templateId.orEmpty(),
                        templateCategory = currentMagic.templateCategory,
                        null,
                        categoryId = "chat",
                        false,
                        savingFlow = EditFlow.CHAT,
                        isFinetunable = finetunable,
                        OutputMediaType.NONE,
                        prompt = currentMagic.additionalData?.customPrompt
                    )
                )
                return Unit
            } else {
                viewModel.viewModelScope.launch {
                    MagicSyncJob(viewModel, currentMagic, variant).invoke()
                }
                val mediaType =
                    if (currentMagic.isImage) MediaType.IMAGE else MediaType.VIDEO
                val finetunable = currentMagic.fineTineStatus != null
                viewModel.analyticsRepository.trackEvent(
                    ShareClicked(
                        mediaType = mediaType,
                        templateId = currentMagic.templateId ?: "null",
                        templateCategory = currentMagic.templateCategory,
                        categoryId = "chat",
                        null,
                        isFinetunable = finetunable,
                        source = ShareSource.Chat,
                        OutputMediaType.NONE,
                        prompt = currentMagic.additionalData?.customPrompt.orEmpty()
                    )
                )
                return file
            }
        }
    }
}
