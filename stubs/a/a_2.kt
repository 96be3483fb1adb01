// Stands in for ui-unit and ui-text functions under the short class name a.a_2: a TextUnit of sp and a TextRange,
// both as their packed Longs.
package a

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.sp
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.components.GlamAsyncImage
import composehelp.call

object a_2 {
    @JvmStatic fun p(value: Number) = value.toFloat().sp.packedValue
    /** TextRange(start, end) packed as Compose packs it: start in the high 32 bits. */
    @JvmStatic fun f(start: Int, end: Int) = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

    /**
     * The image of a picture on the device at [uri] (the lists load a remote one by its url), cropped, with the
     * composer passed by hand; the lists' mask leaves the description, scale and the Int out.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(
        uri: Uri, contentDescription: String?, contentScale: Any?, placeholder: Int, blur: Float, modifier: Modifier?,
        composer: Composer, changed: Int, default: Int,
    ) = call(composer) { GlamAsyncImage(uri.toString(), modifier ?: Modifier, ContentScale.Crop) }
}
