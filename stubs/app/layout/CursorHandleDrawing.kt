// Stands in for ui's drawWithCache steps as a text field's cursor handle uses them (the cache's size, packed as Compose
// packs it, onDrawWithContent, and the handle drawn over the content) under made-up names of app.layout.
package app.layout

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

/** The size the cache is built for (its cacheParams' size): width's float bits in the high 32 bits, height's in the low. */
fun BuildDrawCacheParams.packedSize(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** onDrawWithContent with [block]. */
fun CacheDrawScope.drawWith(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent { block(this) }

/** Draws the content, then [image] moved right by [radius] and turned 45 degrees about the origin, tinted by [filter]. */
class AiChatArguments(
    private val radius: Float,
    private val image: ImageBitmap,
    private val filter: ColorFilter,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        translate(left = radius) {
            rotate(degrees = 45f, pivot = Offset.Zero) { drawImage(image, colorFilter = filter) }
        }
    }
}
