package app.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch

/**
 * The photo screen's capture button: in [lifecycleOwner]'s scope, [createTempImageFile] gives the file that [controller]
 * saves the picture to; the saved picture's URI goes to [onPhotoCaptured], a failure's message to [onError]. The
 * callbacks run on the main thread.
 */
class TakePhotoAction(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val controller: b1.g_2,
    private val onPhotoCaptured: (String) -> Unit,
    private val onError: (String) -> Unit,
    private val createTempImageFile: suspend () -> Result<File>,
) : () -> Unit {
    override fun invoke() {
        lifecycleOwner.lifecycleScope.launch {
            val file = createTempImageFile().getOrElse { error ->
                onError(error.message.orEmpty())
                return@launch
            }
            val options = ImageCapture.OutputFileOptions.Builder(file).build()
            controller.takePicture(options, ContextCompat.getMainExecutor(context), object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    outputFileResults.savedUri?.let { onPhotoCaptured(it.toString()) }
                }

                override fun onError(exception: ImageCaptureException) {
                    onError(exception.message.orEmpty())
                }
            })
        }
    }
}
