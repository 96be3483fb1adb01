// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name boxlayout.PaddingModifiers.
package boxlayout

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

object PaddingModifiers {
    @JvmStatic fun insetsPadding(modifier: Modifier) = modifier.safeDrawingPadding()
}
