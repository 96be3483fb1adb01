// Stands in for ui's clip and drawWithCache modifiers under the made-up name draw.BorderHelper.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape

object BorderHelper {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)
    @JvmStatic fun clipToShape(modifier: Modifier, shape: Shape) = modifier.clip(shape)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun track(modifier: Modifier, onBuildDrawCache: Function1<*, *>) =
        modifier.drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)
}
