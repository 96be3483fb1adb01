package app.ui.magic

import android.net.Uri

/**
 * The custom-style editor's two pickers: [caseIndex] 0 is the photo, any other the video. A cancelled pick
 * (null) changes nothing; a picked one replaces the input, so the upload goes back to [UploadIdle].
 */
class ImagePickerResultHandler(private val fragment: PaywallFragment, private val caseIndex: Int) : h.b_2<Any?> {
    override fun onActivityResult(result: Any?) {
        val uri = (result as Uri?) ?: return
        val viewModel = fragment.viewModel
        if (caseIndex == 0) viewModel.sourceImage.value = uri.toString() else viewModel.sourceVideo.value = uri.toString()
        viewModel.uploadState.value = UploadIdle
    }
}
