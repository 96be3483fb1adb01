// Stands in for CameraX capture internals under made-up names: CaptureException (ImageCaptureException), ZoomInfo
// (ZoomState's value: the ratio and its bounds) and ImageProcessor (a processor counting the images it was handed).
package capture

import imaging.ImageSource

class CaptureException(message: String, cause: Throwable?) : Exception(message, cause)

class ZoomInfo(private val ratio: Float, private val min: Float, private val max: Float) {
    fun zoomRatio() = ratio
    fun minZoomRatio() = min
    fun maxZoomRatio() = max
}

open class ImageProcessor {
    @JvmField val lock = Any()
    @JvmField var pendingImages = 0
    open fun handleImage(image: ImageSource) {}
}
