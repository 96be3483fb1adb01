/*
 * Wires up a generation fragment for one item. It registers handlers under the paywall and AI
 * profile dialog keys, opens any picker preselected in the arguments, and starts two coroutines on
 * the view lifecycle.
 */
package app.ui.picker

import androidx.fragment.app.t0_2
import androidx.lifecycle.d1_2
import app.analytics.events.MediaType
import app.domain.entities.MagicItem
import app.media.DashboardActions
import app.ui.compose.ScreenContentLambda2
import kotlinx.coroutines.launch

class ResultListenerSetup(private val fragment: GenerationFragment) {
    fun setUpListeners(item: MagicItem) {
        t0_2.G(fragment, "paywall_request_key", ScreenContentLambda2(5, fragment, item))
        // requireArguments throws if the fragment has no arguments. A missing type string leaves
        // pickerType null.
        val string = fragment.requireArguments().getString("selected_picker_type")
        val pickerType: MediaType? = if (string != null) fragment.uriJsonCodec.fromJson(MediaType::class.java, string) else null
        // Acts on the picker type preselected by the caller, if any
        when (pickerType?.ordinal) {
            // Ordinal 0 opens the gallery and ordinal 1 the video picker. Null and 2 open nothing.
            null -> {}
            0 -> fragment.launchGallery()
            1 -> fragment.launchVideoPicker()
            2 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        t0_2.G(fragment, "AIProfileTrainedDialogFragment_result_key", PickerScreenLambda(fragment, 3))
        t0_2.G(fragment, "AIProfileFailedDialogFragment_ai_profile_failed_request_key", PickerScreenLambda(fragment, 4))
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Both coroutines get the same item and differ only in index 1 or 3.
        d1_2.e(viewLifecycleOwner).launch(block = ItemLaunchCoroutine(fragment, item, 1))
        val viewLifecycleOwner1 = fragment.viewLifecycleOwner
        d1_2.e(viewLifecycleOwner1).launch(block = ItemLaunchCoroutine(fragment, item, 3))
    }

    fun onDashboardActions(actions: DashboardActions<*>) {
        // Only a consume result of true opens the gallery; false or null does nothing.
        if ((actions.consume() as Boolean?) == true) {
            fragment.launchGallery()
        }
    }
}
