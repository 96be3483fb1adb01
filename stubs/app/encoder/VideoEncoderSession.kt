// Stand-in: CameraX's VideoEncoderSession under the made-up name app.encoder.VideoEncoderSession: released once, its
// encoder with it.
package app.encoder

class VideoEncoderSession(private val onRelease: () -> Unit) {
    var released = false
        private set

    fun release() {
        if (released) return
        released = true
        onRelease()
    }
}
