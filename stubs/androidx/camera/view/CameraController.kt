// Stand-in: androidx.camera.view.CameraController (CameraX is served at no version here). There is no camera
// device: takePicture hands the app a plain frame, a grey JPEG of the preview's size, written to the asked file.
package androidx.camera.view

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import java.io.IOException
import java.util.concurrent.Executor

open class CameraController(val width: Int = 640, val height: Int = 480) {
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        try {
            val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            options.file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val saved = ImageCapture.OutputFileResults(Uri.fromFile(options.file))
            executor.execute { callback.onImageSaved(saved) }
        } catch (e: IOException) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, "Failed to write the captured image", e)) }
        }
    }

    companion object {
        const val ERROR_FILE_IO = 1
    }
}
