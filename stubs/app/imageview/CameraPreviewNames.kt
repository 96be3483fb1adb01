// Stand-ins for CameraX's view classes (served at no version here) under made-up names: the camera preview view
// (PreviewView: fills its parent, scales the preview by a ScaleType, shows a controller's camera) and the lifecycle
// camera controller (LifecycleCameraController: bound to a lifecycle owner, its camera started again on refresh).
// There is no camera device: the view shows its background, the controller's pictures are plain frames.
package app.imageview

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.view.CameraController
import androidx.lifecycle.LifecycleOwner

enum class ScaleMode { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

class ImageController() : CameraController() {
    /** LifecycleCameraController(context), as the photo screen builds it (b1.g_2). */
    constructor(@Suppress("UNUSED_PARAMETER") context: Context) : this()

    var lifecycleSource: LifecycleOwner? = null
    /** The camera that the preview and the pictures come from (CameraController.setCameraSelector, [j]). */
    var cameraSelector: c0.r_2 = c0.r_2.b
        private set
    var started = false
        private set

    /** Starts the camera for the bound lifecycle owner (none bound: stopped); [unused] is the library's listener slot. */
    fun refresh(@Suppress("UNUSED_PARAMETER") unused: Any?) {
        started = lifecycleSource != null
    }

    fun j(selector: c0.r_2) {
        cameraSelector = selector
    }
}

class ControlledImageView(context: Context) : FrameLayout(context) {
    var scaleMode: ScaleMode = ScaleMode.FILL_CENTER
        private set
    var controller: ImageController? = null
        private set

    fun setScaleType(mode: ScaleMode) {
        scaleMode = mode
    }

    fun setController(controller: ImageController?) {
        this.controller = controller
    }
}
