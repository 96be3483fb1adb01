// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.ui.layout.Spacing.
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout

object Spacing {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
    @JvmStatic fun symmetricPadding(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun symmetricPadding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
    @JvmStatic fun padding(modifier: Modifier, all: Number) = Layout.padding(modifier, all, all, 0)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number) = Layout.padding(modifier, horizontal, vertical, 0)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int) = Layout.padding(modifier, start, top, end, bottom, mask)
}
