// Stands in for CameraX's ImageReaderProxy and its listener under the made-up names imaging.ImageSource (the latest
// image, null when none) and ImageAvailableListener.
package imaging

fun interface ImageSource {
    fun acquireLatestImage(): Any?
}

interface ImageAvailableListener {
    fun processImage(image: ImageSource)
}
