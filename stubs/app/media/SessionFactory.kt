// Stand-in: Media3's MediaSource/renderer factory under the made-up name app.media.SessionFactory.
package app.media

import android.os.Looper
import app.util.PlaybackCallback
import app.util.PlaybackItem
import app.util.PlaybackParams
import app.util.PlaybackSession

interface SessionFactory {
    fun createRenderer(item: PlaybackItem, looper: Looper, callback: PlaybackCallback, params: PlaybackParams): PlaybackSession
}
