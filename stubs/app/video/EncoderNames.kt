// Stand-ins: CameraX's video encoder capability lookups under made-up names in app.video (VideoEncoderInfo as
// EncoderCapabilities, the default finder of an encoder's info for a config).
package app.video

import android.util.Range

class EncoderCapabilities(private val maxWidth: Int, private val maxHeight: Int, private val bitrates: Range<Int>) {
    fun isSizeSupported(width: Int, height: Int) = width in 1..maxWidth && height in 1..maxHeight

    fun bitrateRange(): Range<Int> = bitrates
}

object CapabilityFinders {
    /** Finds no encoder: nothing here runs a codec. */
    @JvmField
    val DEFAULT_FINDER = app.callbacks.CapabilityMapper { null }
}
