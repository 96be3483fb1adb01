// Stand-ins: Media3's video sink listener and the listeners of a composition preview under made-up names in app.video
// (VideoSink.Listener as VideoSinkListener, VideoSink.VideoSinkException as VideoSinkError, the preview's listener
// set as CommunityViewModel, a listener call as ListenerNotification). Each listener is told on its own executor.
package app.video

import app.media.FlowCollector
import app.media.PlaybackError
import java.util.concurrent.Executor

interface VideoSinkListener {
    fun onFirstFrameRendered()

    fun onFrameDropped()

    fun onVideoSizeChanged(size: FlowCollector)

    fun onError(error: VideoSinkError)
}

/** A video sink's failure, with the format it was fed. */
class VideoSinkError(cause: Throwable?, val format: Any?) : Exception(cause)

/** What a preview tells its own listeners. */
interface PreviewListener {
    fun onFirstFrameRendered()

    fun onFrameDropped()

    fun onVideoSizeChanged(size: FlowCollector)

    fun onError(error: PlaybackError)
}

class ListenerEntry(val listener: PreviewListener, val executor: Executor)

class CommunityViewModel {
    val listeners = java.util.concurrent.CopyOnWriteArrayList<ListenerEntry>()
}

/** Kind 0: the first frame shows; 1: a frame was dropped. */
class ListenerNotification(private val entry: ListenerEntry, private val listener: PreviewListener, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) listener.onFirstFrameRendered() else listener.onFrameDropped()
    }
}
