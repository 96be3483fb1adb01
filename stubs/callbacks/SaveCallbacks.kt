// Stand-in: a camera capture's save callbacks (CameraX's OnImageSavedCallback) under the made-up name that
// DispatchRunnable uses: onSuccess gets the saved file's Uri, onError the capture's failure.
package callbacks

import android.net.Uri
import camera.CaptureException

class SaveCallbacks(val onSuccess: (Uri) -> Unit, val onError: (CaptureException) -> Unit)
