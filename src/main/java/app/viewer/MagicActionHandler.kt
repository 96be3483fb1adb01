/*
 * Handles one of three viewer actions, chosen by kind, each taking one argument. Kinds 0 and 1
 * take a MagicItem, log a paywall analytics event that carries its template id, and then open the
 * picker through the fragment's navigator. Any other kind takes a SaveMode, may start a save task
 * depending on the current view state, and then logs a SaveButtonClicked event built from the
 * current magic, category state and selected item.
 */
package app.viewer

import androidx.lifecycle.viewModelScope
import app.domain.entities.MagicItem
import app.domain.entities.OutputMediaType
import kotlinx.coroutines.launch
import model.AnalyticsScreen
import app.analytics.events.CategoryBase
import app.analytics.events.EditFlow
import app.analytics.events.MediaType
import app.analytics.events.PaywallEvent
import app.analytics.events.SaveButtonClicked
import app.detail.ui.SaveMode
import app.chat.ChatTaskContinuation
import app.ui.holder.Utils

class MagicActionHandler(
    private val fragment: ViewerFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val magicItem = o as MagicItem
                val viewer = fragment.viewModel
                val templateId = magicItem.getItemId()
                val event = PaywallEvent(
                    "retry_style_clicked",
                    Utils.mapOfChecked(templateId, "templateId", "template_id", templateId)
                )
                viewer.analytics.trackEvent(event)
                // No media type is passed here, whereas kind 1 passes MediaType.VIDEO to the same
                // call.
                fragment.getNavigator().openPicker(magicItem, AnalyticsScreen.VIEWER, null)
            }
            1 -> {
                val magicItem = o as MagicItem
                val viewer = fragment.viewModel
                val templateId = magicItem.getItemId()
                val event = PaywallEvent(
                    "try_for_video_clicked",
                    Utils.mapOfChecked(templateId, "templateId", "template_id", templateId)
                )
                viewer.analytics.trackEvent(event)
                fragment.getNavigator().openPicker(magicItem, AnalyticsScreen.VIEWER, MediaType.VIDEO)
            }
            else -> {
                val saveMode = o as SaveMode
                val magicViewModel = fragment.viewModel
                // requireActivity throws if the fragment is not attached, so nothing is saved or
                // logged in that case; the activity is handed to the save task.
                val activity = fragment.requireActivity()
                val magic = magicViewModel.magic
                // Ordinals 0 and 2 set the view state to IN_PROGRESS and then launch
                // ChatTaskContinuation in the view model scope; ordinal 1 launches nothing, and
                // any other ordinal throws before the event is logged.
                when ((magicViewModel.viewStateState.value as PaywallContent).ordinal) {
                    0, 2 -> {
                        magicViewModel.setViewState(PaywallContent.IN_PROGRESS)
                        magicViewModel.viewModelScope.launch(
                            block = ChatTaskContinuation(magicViewModel, saveMode, activity, null, 29)
                        )
                    }
                    1 -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                val analytics = magicViewModel.analytics
                val mediaType = if (magic.isImage()) MediaType.IMAGE else MediaType.VIDEO
                val templateId = magic.getTemplateId()
                // A missing template id is logged as the literal string "null".
                val templateIdStr = templateId ?: "null"
                val templateCategory = magic.getTemplateCategory()
                val categoryState = magicViewModel.templateState.value as CategoryBase?
                val categoryId = categoryState?.id ?: ""
                // Any non-null fine-tune status counts as fine-tuned, whatever its value.
                val isFineTune = magic.getFineTineStatus() != null
                val selectedItem = magicViewModel.magicItemState.value as MagicItem?
                var outputMediaType = selectedItem?.getOutputMediaType()
                // Both a missing selected item and an item without an output media type are logged
                // as NONE.
                if (outputMediaType == null) {
                    outputMediaType = OutputMediaType.NONE
                }
                val additionalData = magic.getAdditionalData()
                val customPrompt = additionalData?.getCustomPrompt()
                // Tags are read from magicItemState again, so they are null when no item is
                // selected.
                val tags = (magicViewModel.magicItemState.value as MagicItem?)?.getTags()
                val event = SaveButtonClicked(
                    mediaType,
                    templateIdStr,
                    templateCategory,
                    tags,
                    categoryId,
                    false,
                    EditFlow.VIEWER,
                    isFineTune,
                    outputMediaType,
                    customPrompt
                )
                analytics.trackEvent(event)
            }
        }
    }
}
