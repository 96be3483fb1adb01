/*
 * Handles the Uri returned by a picker. Index 0 follows the photo path and any other index the
 * video path. Every result is reported first. A non-null Uri is then processed at once, or stored
 * on the fragment as pendingUri while the generation mode switches.
 */
package app.ui.picker

import android.net.Uri
import androidx.lifecycle.d1_2
import kotlinx.coroutines.launch
import app.aiprofile.PickerAction
import app.domain.entities.MagicItem

class PickerResultCallback(private val fragment: GenerationFragment, private val caseIndex: Int) : h.b_2<Any?> {
    override fun onActivityResult(result: Any?) {
        val uri = result as Uri?
        when (caseIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                // This is launched before the null check, so a cancelled pick with a null Uri is
                // still reported.
                d1_2.g(viewModel).launch(block = PickerAnalyticsCoroutine(viewModel, uri, 0))
                if (uri != null) {
                    if (!(viewModel.processThroughChatEnabled.value as Boolean)) {
                        val value = viewModel.magicItemState.value as MagicItem?
                        if (value == null || !viewModel.canProcessPhotoInteractor.isAvailable(value, null, null)) {
                            fragment.pendingUri = uri
                            fragment.applyGenerationMode(PickerAction.PHOTO)
                            return
                        }
                    }
                    d1_2.g(viewModel).launch(block = UriProcessingCoroutine(viewModel, uri, 0))
                }
                return
            }
            else -> {
                val viewModel = fragment.viewModel
                d1_2.g(viewModel).launch(block = PickerAnalyticsCoroutine(viewModel, uri, 1))
                if (uri != null) {
                    // For video, either chat processing or canProcessVideo returning true sends
                    // the Uri straight to processing.
                    if (!(viewModel.processThroughChatEnabled.value as Boolean) && !viewModel.canProcessVideo()) {
                        fragment.pendingUri = uri
                        fragment.applyGenerationMode(PickerAction.VIDEO)
                    } else {
                        d1_2.g(viewModel).launch(block = UriProcessingCoroutine(viewModel, uri, 1))
                    }
                }
                return
            }
        }
    }
}
