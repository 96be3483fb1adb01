// Stand-in: Media3's player of a media item under the made-up name app.sessions.DefaultPlaybackSession: it keeps what it
// was built with; nothing here decodes media.
package app.sessions

import android.content.Context
import android.os.Looper
import app.datasource.ContextSourceFactory
import app.render.RenderSettings
import app.util.PlaybackCallback
import app.util.PlaybackItem
import app.util.PlaybackSession
import app.util.SessionListener
import app.util.TrackOptionsHolder

class DefaultPlaybackSession(
    val context: Context,
    override val item: PlaybackItem,
    val sourceFactory: ContextSourceFactory,
    val listener: SessionListener?,
    val config: Any?,
    val looper: Looper,
    val callback: PlaybackCallback,
    val renderSettings: RenderSettings?,
    val options: TrackOptionsHolder,
) : PlaybackSession
