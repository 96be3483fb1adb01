// Stand-ins: CameraX's encoder-profile types under made-up names in app.camera (EncoderProfilesProxy as ProfilesInfo
// and its immutable form, VideoProfileProxy as VideoProfile, EncoderProfilesProvider as ProfilesProvider, a
// CameraInternal as CameraHandle).
package app.camera

interface CameraHandle

class VideoProfile(
    @JvmField val codec: Int,
    @JvmField val mediaType: String,
    @JvmField val bitrate: Int,
    @JvmField val frameRate: Int,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val profile: Int,
    @JvmField val bitDepth: Int,
    @JvmField val chroma: Int,
    @JvmField val hdrFormat: Int,
)

interface ProfilesInfo {
    fun defaultDuration(): Int

    fun fileFormat(): Int

    fun audioProfiles(): List<Any?>

    fun videoProfiles(): List<VideoProfile>
}

class ImmutableProfilesInfo private constructor(
    private val duration: Int,
    private val format: Int,
    private val audio: List<Any?>,
    private val video: List<VideoProfile>,
) : ProfilesInfo {
    override fun defaultDuration() = duration

    override fun fileFormat() = format

    override fun audioProfiles() = audio

    override fun videoProfiles() = video

    companion object {
        @JvmStatic
        fun create(duration: Int, format: Int, audio: List<Any?>, video: List<VideoProfile>) =
            ImmutableProfilesInfo(duration, format, ArrayList(audio), ArrayList(video))
    }
}

interface ProfilesProvider {
    fun isSupported(quality: Int): Boolean

    fun getProfiles(quality: Int): ProfilesInfo?
}
