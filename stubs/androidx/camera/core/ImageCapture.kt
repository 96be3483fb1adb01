// Stand-in: androidx.camera.core.ImageCapture (CameraX is served at no version here): the file output options,
// the saved-file result and its callback, as the app hands them to CameraController.takePicture.
package androidx.camera.core

import android.net.Uri
import java.io.File

class ImageCapture private constructor() {
    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }
}
