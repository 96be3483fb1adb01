// Stand-in: Media3's AudioRendererEventListener.EventDispatcher under the made-up name events.EventDispatcher: the
// handler its events are posted on (null: none are) and the listener that hears them.
package events

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

class EventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: AudioRendererEventListener?)
