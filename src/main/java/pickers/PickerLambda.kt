package pickers

import androidx.activity.result.contract.ActivityResultContracts
import app.core.createMediaTypeState
import app.ui.compose.PresetStoryboardScreenFragment
import models.AdsTemplate
import results.ResultLauncher

/**
 * A screen's image pick for one of its inputs by [kind]: 1, the preset storyboard screen (ScreenContentLambda2 kind 0):
 * the input waits for the image (the fragment's eventHandler, which its launcher's result fills, MultiCallbackAdapter
 * type 0) and the system picker opens for an image.
 */
class PickerLambda(private val kind: Int, private val fragment: PresetStoryboardScreenFragment, private val launcher: ResultLauncher) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {
        fragment.eventHandler = input as AdsTemplate
        launcher.launch(createMediaTypeState(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
