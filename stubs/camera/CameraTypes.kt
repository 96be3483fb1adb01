// Stand-in: CameraX's capture and preview types (ImageCaptureException, ImageProxy, SurfaceRequest, the preview's
// stream state, its surface provider and the closeable/observable parts of a camera) under the made-up names that
// DispatchRunnable uses. There is no camera here.
package camera

import android.util.Size

class CaptureException(message: String?, cause: Throwable? = null) : Exception(message, cause)

fun interface CloseableResource {
    fun release()
}

interface ImageHandle : AutoCloseable

interface StateProvider

interface SessionStateProvider

enum class StateValue { IDLE, STREAMING }

class SurfaceRequestHandle(val resolution: Size)

fun interface SurfaceRequestListener {
    fun onSurfaceRequested(request: SurfaceRequestHandle)
}
