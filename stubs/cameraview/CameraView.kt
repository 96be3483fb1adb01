// Stand-in: CameraX view's preview parts (PreviewView's stream-state LiveData, the surface provider's controller and
// the SurfaceView implementation's request callback) under the made-up names that DispatchRunnable uses.
package cameraview

import android.util.Size
import androidx.lifecycle.MutableLiveData
import camera.StateValue
import camera.SurfaceRequestHandle
import camera.SurfaceRequestListener

typealias ValueHolder = MutableLiveData<StateValue>

class PreviewController(val surfaceRequestListener: SurfaceRequestListener)

/** The surface request being served, its size, and who is told once the surface is no longer in use. */
class SurfaceCallback {
    var surfaceRequest: SurfaceRequestHandle? = null
    var targetSize: Size? = null
    var notInUseListener: NotInUseListener? = null

    fun interface NotInUseListener {
        fun onSurfaceNotInUse()
    }
}
