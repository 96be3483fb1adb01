// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name insets.PaddingModifiers.
package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

object PaddingModifiers {
    @JvmStatic @JvmName("calculateStartPadding") fun calculateStartPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateStartPadding(direction)
    @JvmStatic @JvmName("calculateEndPadding") fun calculateEndPadding(padding: PaddingValues, direction: LayoutDirection) = padding.calculateEndPadding(direction)
}
