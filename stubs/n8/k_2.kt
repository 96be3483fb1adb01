// Stand-in: Media3's MediaCodecListCompat under the short name n8.k_2 (codec count and info, feature support,
// whether secure decoders are named explicitly); the merged class app.analytics.events.MediaDefaults implements it.
package n8

import android.media.MediaCodecInfo

interface k_2 {
    fun f(i: Int): MediaCodecInfo
    fun s(): Int
    fun n(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun r(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun w(): Boolean
}
