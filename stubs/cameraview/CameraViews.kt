// Stands in for CameraX view internals under made-up names: CameraStartup (a use-case starter whose controller
// initializes asynchronously), TextureViewRenderer (the next frame's completer) and CameraPreview (a preview whose
// controller (PinchZoomController) zooms by pinch: attached use cases, the pinch switch, the zoom state, setZoomRatio).
package cameraview

import app.concurrent.FutureResult
import capture.ZoomInfo
import completer.ResultCompleter
import java.util.concurrent.atomic.AtomicReference

fun interface StartupController {
    fun initialize(): FutureResult<*>
}

class CameraStartup(@JvmField val controller: StartupController)

class TextureViewRenderer {
    @JvmField val frameCompleter = AtomicReference<ResultCompleter?>()
}

class ZoomState(initial: ZoomInfo?) {
    private var current: ZoomInfo? = initial
    fun currentValue(): Any? = current
    fun update(value: ZoomInfo) { current = value }
}

class PinchZoomController(private var attached: Boolean, initial: ZoomInfo?) {
    var pinchToZoomEnabled = true
    val zoomState = ZoomState(initial)
    fun isAttached() = attached
    fun setZoomRatio(ratio: Float) {
        val zoom = zoomState.currentValue() as ZoomInfo? ?: return
        zoomState.update(ZoomInfo(ratio.coerceIn(zoom.minZoomRatio(), zoom.maxZoomRatio()), zoom.minZoomRatio(), zoom.maxZoomRatio()))
    }
}

class CameraPreview {
    var controller: PinchZoomController? = null
}
