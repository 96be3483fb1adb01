// Stands in for foundation-layout's padding, offset, window-insets padding and Spacer under the made-up name
// layouts.LayoutModifiers (Dp as numbers of dp; the last Int of paddingSides is Kotlin's default-argument mask).
package layouts

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp

object LayoutModifiers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Number) = modifier.padding(all.dp)
    @JvmStatic fun paddingSides(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) =
        Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun offset(modifier: Modifier, x: Number, y: Number) = modifier.offset(x.dp, y.dp)
    @JvmStatic fun windowInsetsPadding(modifier: Modifier) = modifier.safeDrawingPadding()
}
