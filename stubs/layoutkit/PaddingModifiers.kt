// Stands in for foundation-layout's padding modifiers, window-insets paddings and Spacer under the made-up name
// layoutkit.PaddingModifiers (Dp as numbers of dp; a trailing Int after them is Kotlin's default-argument mask).
package layoutkit

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp

object PaddingModifiers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Layout.spacer(modifier, composer)
    @JvmStatic fun padding(modifier: Modifier, all: Number) = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int) = Layout.padding(modifier, horizontal, vertical, mask)
    @JvmStatic fun applyPadding(modifier: Modifier) = modifier.statusBarsPadding()
    @JvmStatic fun applyInsets(modifier: Modifier) = modifier.navigationBarsPadding()
    @JvmStatic fun applyBarInsets(modifier: Modifier) = modifier.systemBarsPadding()
    @JvmStatic fun padSafeArea(modifier: Modifier) = modifier.safeDrawingPadding()
    @JvmStatic fun padInsets(modifier: Modifier) = modifier.systemBarsPadding()
}
