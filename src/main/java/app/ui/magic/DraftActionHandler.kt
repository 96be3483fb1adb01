/*
 * Handles a tap on a draft item: at position 0 it marks the preview as no longer new, starts
 * MagicStateMachine for it in the view model scope and opens the magic in either the multi-result
 * screen or the viewer; any other position opens the failed-processing screen for the item's
 * magic.
 */
package app.ui.magic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation2.AppNavigator
import app.chat.ai.AdditionalResultsCheck

// position 0 — открытие черновика, иначе — переход к экрану неудачной обработки
class DraftActionHandler(
    private val activityOrFragment: PaywallFragment,
    private val position: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (position) {
            0 -> {
                // At position 0 the value must be a PreviewMagic, or this cast throws
                // ClassCastException; at other positions it must be a MagicOwner.
                val preview = value as PreviewMagic
                val vm = activityOrFragment.viewModel
                // The flag is cleared before MagicStateMachine is launched with this same preview
                // object.
                preview.isNew.value = false
                vm.viewModelScope.launch(block = MagicStateMachine(preview, vm, null, 0) as suspend CoroutineScope.() -> Unit)

                val magic = preview.magic
                val hasMultiresults = AdditionalResultsCheck.hasMultipleResults(magic)

                // Items with more than one result go to the multi-result screen; otherwise the
                // viewer opens with no result index preselected.
                if (hasMultiresults) {
                    (activityOrFragment.navigator as AppNavigator).openMultiresult(magic)
                } else {
                    (activityOrFragment.navigator as AppNavigator).openViewer(
                        selectedResultIndex = null,
                        item = magic
                    )
                }
            }
            else -> (activityOrFragment.navigator as AppNavigator).openFailedProcessing(
                ((value as MagicOwner).magic)
            )
        }
    }
}
