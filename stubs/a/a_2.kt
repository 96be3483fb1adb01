// Stands in for ui-unit and ui-text functions under the short class name a.a_2: a TextUnit of sp and a TextRange,
// both as their packed Longs.
package a

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.sp
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun p(value: Number) = value.toFloat().sp.packedValue
    /** TextRange(start, end) packed as Compose packs it: start in the high 32 bits. */
    @JvmStatic fun f(start: Int, end: Int) = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
    /** The looping video player (video.VideoPlayer) as the decompiled gift screen calls it, the composer by hand. */
    @JvmStatic fun d(uri: android.net.Uri, resizeMode: Int, volume: Float, modifier: androidx.compose.ui.Modifier?,
                     composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        video.VideoPlayer(uri, resizeMode, volume, modifier ?: androidx.compose.ui.Modifier, composer, changed, defaults)

    /**
     * The looping video of a picture on the device at [uri] (the lists load a remote one as an image by its url), as
     * [d] with two leading values more that the lists leave null; the mask leaves resizeMode out (0).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(
        uri: Uri, first: Any?, second: Any?, resizeMode: Int, volume: Float, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = video.VideoPlayer(uri, if (default and 8 != 0) 0 else resizeMode, volume, modifier ?: Modifier, composer, changed, 0)
}
