// Stand-ins: Media3's AudioAttributes source settings, VideoSize and PlaybackException under made-up names in app.media.
package app.media

import app.video.VideoSinkError

/** The audio's use, as the attributes are built from it. */
class AudioSettings

/** A video's size in pixels. */
class FlowCollector(@JvmField val width: Int, @JvmField val height: Int)

/** A playback failure as a player's listeners get it. */
class PlaybackError(message: String?, cause: Throwable?) : Exception(message, cause) {
    companion object {
        @JvmStatic
        fun from(error: VideoSinkError) = PlaybackError("Video sink error", error)
    }
}
