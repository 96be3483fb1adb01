// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name boxlayout.PaddingModifiers.
package boxlayout

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object PaddingModifiers {
    @JvmStatic fun insetsPadding(modifier: Modifier) = modifier.safeDrawingPadding()
}
