// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.primitives.PaddingModifiers.
package app.primitives

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout

object PaddingModifiers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
}
