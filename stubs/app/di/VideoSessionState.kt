// Stand-in: Media3's video renderer state under the made-up name app.di.VideoSessionState (the surface shown on, the
// error to throw on the next render, dropped-frame counts, the first frame shown, and its event dispatcher).
package app.di

import android.os.Handler
import android.view.Surface

class VideoEventDispatcher(@JvmField val handler: Handler?) {
    var firstFrame: Pair<Any?, Long>? = null
        private set

    fun renderedFirstFrame(surface: Any?, atMillis: Long) {
        firstFrame = surface to atMillis
    }
}

class VideoSessionState(@JvmField val eventDispatcher: VideoEventDispatcher) {
    @JvmField var displaySurface: Surface? = null
    @JvmField var pendingException: Exception? = null
    @JvmField var renderedFirstFrame = false
    var droppedFrames = 0
        private set
    var consecutiveDropped = 0
        private set

    fun createException(error: Throwable, format: Any?, isRecoverable: Boolean, errorCode: Int): Exception =
        RuntimeException("Video renderer error $errorCode, format $format", error)

    fun updateDroppedCounters(skipped: Int, dropped: Int) {
        droppedFrames += skipped + dropped
        consecutiveDropped += dropped
    }
}
