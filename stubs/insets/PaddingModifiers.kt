// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name insets.PaddingModifiers.
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object PaddingModifiers {
    @JvmStatic fun calculateStartPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateStartPadding(direction)
    @JvmStatic fun calculateEndPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateEndPadding(direction)
}
