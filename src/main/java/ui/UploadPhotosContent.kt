package ui

import androidx.compose.runtime.Composer
import app.core.AIProfileUploadPhotosDialogContent
import composehelp.call

/** The upload photos dialog's body ([AIProfileUploadPhotosDialogContent]) with the composer passed by hand. */
object UploadPhotosContent {
    @JvmStatic fun Content(onClose: Function0<*>, onGalleryClicked: Function0<*>, onCameraClicked: Function0<*>, composer: Composer,
                           changed: Int) = call(composer) {
        AIProfileUploadPhotosDialogContent({ onClose() }, { onGalleryClicked() }, { onCameraClicked() })
    }
}
