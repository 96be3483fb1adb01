// Stand-in: Media3's AudioAttributes API 29 step under the made-up name app.audio.AudioApi29 (any app may capture the audio).
package app.audio

import android.media.AudioAttributes

object AudioApi29 {
    @JvmStatic
    fun configure(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}
