// Stands in for Media3's DecoderCounters (dropped and rendered output buffers) and a player event's source (the player)
// under the made-up names playback.DecoderStats and PlayerEventSource.
package playback

import androidx.media3.common.Player

class DecoderStats(@JvmField val droppedBuffers: Int, @JvmField val renderedBuffers: Int)

class PlayerEventSource(@JvmField val player: Player)
