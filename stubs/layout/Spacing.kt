// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name layout.Spacing.
package layout

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout

object Spacing {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
    @JvmStatic fun insetPadding(modifier: Modifier) = modifier.systemBarsPadding()
    @JvmStatic fun padding(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun extraInsetPadding(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun bottomInsetPadding(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun paddingXY(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingXY(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
}
