// Stand-in: CameraX's video encoder config made from a profile (VideoConfigUtil) under the made-up name
// app.encoding.EncoderConfigFactory.
package app.encoding

import app.camera.VideoProfile

class EncoderSettings(@JvmField val mediaType: String, @JvmField val bitrate: Int, @JvmField val width: Int, @JvmField val height: Int, @JvmField val frameRate: Int)

object EncoderConfigFactory {
    @JvmStatic
    fun fromVideoProfile(profile: VideoProfile) = EncoderSettings(profile.mediaType, profile.bitrate, profile.width, profile.height, profile.frameRate)
}
