/*
 * Performs one automatic save of the viewer's result through the owning MagicViewModel. It marks
 * the view state IN_PROGRESS, prepares the media file and writes it to the gallery. After that it
 * sets SAVED and records the save in preferences and analytics. A failure at either the prepare
 * step or the gallery step goes to onSaveError with autosaveEnabled = true.
 */
package app.viewer

import app.analytics.events.EditFlow
import app.analytics.events.EmailEvent
import app.analytics.events.MediaType
import app.analytics.events.ReelViewerType
import app.analytics.events.SaveButtonClicked
import app.domain.entities.OutputMediaType
import app.preferences.AddAutosavedResults
import app.preferences.AutosavedVideoResultAmountUpdate
import kotlinx.coroutines.flow.first

internal class AutosaveJob(
    private val owner: MagicViewModel
) {
    internal suspend operator fun invoke() {

        // This runs before the guards below, so a reel target reports PROCESSING even when the job
        // then returns early.
        if (owner.getOutputMediaTarget() == ReelViewerType) owner.sharingStatusFlow.emit(
            app.share.SharingState(
                status = app.share.SharingStatus.PROCESSING,
                id = null,
            )
        )

        if (!owner.shouldShowAppReview()) return
        // An IN_PROGRESS view state means a save is already running, and returning here keeps a
        // second call from preparing and saving the same file again.
        if (owner.viewStateFlow.value == MessageTextParams.IN_PROGRESS) return

        owner.setViewState(state = MessageTextParams.IN_PROGRESS)

        owner.prepareMediaFile(
            mediaTarget = owner.getOutputMediaTarget(), autosaveEnabled = true,
        ).onSuccess { fileUri ->
            val resultPosition = owner.selectedStateSecond.first()

            owner.savingManager.saveToGallery(fileUri).onSuccess {
                owner.setViewState(state = MessageTextParams.SAVED)

                owner.appPreferenceStore.addAutosavedResults(
                    AddAutosavedResults(
                        eventId = owner.magic.eventId
                    )
                )

                if (owner.magic.isVideo) {
                    owner.appPreferenceStore.addAutosavedVideoResultAmount(
                        AutosavedVideoResultAmountUpdate(resultPosition + 1)
                    )
                }

                owner.analytics.setUserProperties(
                    properties = EmailEvent(
                        name = "is_autosave",
                        value = true.toString(),
                    )
                )

                // A missing template id is sent as the literal text "null", and a missing template
                // state gives an empty category id.
                owner.analytics.trackEvent(
                    SaveButtonClicked(
                        mediaType = if (owner.magic.isImage) MediaType.IMAGE else MediaType.VIDEO,
                        templateId = owner.magic.templateId ?: "null",
                        categoryId = owner.templateState.value?.categoryId.orEmpty(),
                        isAutoSave = true,
                        savingFlow = EditFlow.VIEWER,
                        isFinetunable = owner.magic.fineTineStatus != null,
                        outputMediaType = owner.magicItemState.value?.outputMediaType ?: OutputMediaType.NONE,
                        prompt = owner.magic.additionalData?.customPrompt,
                        templateCategory = owner.magic.templateCategory,
                        tags = owner.magicItemState.value?.tags
                    )
                )
            }.onFailure { error -> owner.onSaveError(autosaveEnabled = true, error = error) }
        }.onFailure { error -> owner.onSaveError(autosaveEnabled = true, error = error) }
    }
}
