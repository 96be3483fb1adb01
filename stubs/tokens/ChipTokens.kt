// Stands in for material3's FilterChipTokens under the made-up name tokens.ChipTokens: each colour as its colour scheme
// role (what ColorScheme.fromToken reads), the disabled opacities as Floats.
package tokens

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object ChipTokens {
    @JvmField val labelColor: (ColorScheme) -> Color = { it.onSurfaceVariant }
    @JvmField val leadingIconColor: (ColorScheme) -> Color = { it.primary }
    @JvmField val trailingIconColor: (ColorScheme) -> Color = { it.onSurfaceVariant }
    @JvmField val disabledLabelColor: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val disabledLeadingIconColor: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val disabledTrailingIconColor: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val selectedContainerColor: (ColorScheme) -> Color = { it.secondaryContainer }
    @JvmField val disabledSelectedContainerColor: (ColorScheme) -> Color = { it.onSurface }
    @JvmField val selectedLabelColor: (ColorScheme) -> Color = { it.onSecondaryContainer }
    @JvmField val selectedLeadingIconColor: (ColorScheme) -> Color = { it.onSecondaryContainer }
    @JvmField val selectedTrailingIconColor: (ColorScheme) -> Color = { it.onSecondaryContainer }
    @JvmField val disabledLabelOpacity = 0.38f
    @JvmField val disabledLeadingIconOpacity = 0.38f
    @JvmField val disabledTrailingIconOpacity = 0.38f
    @JvmField val disabledSelectedContainerOpacity = 0.12f
}
