// Stands in for material3's colour scheme local (what MaterialTheme.colorScheme reads) and ColorScheme.fromToken under
// the made-up name app.sheet.ColorSchemeProvider: the nearest MaterialTheme's scheme as a ThemeColors.
package app.sheet

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

object ColorSchemeProvider {
    private var last: ThemeColors? = null

    /** The current scheme, one ThemeColors per scheme so that the chips' colours cached on it are kept. */
    @JvmField val localColors: ProvidableCompositionLocal<ThemeColors> = compositionLocalWithComputedDefaultOf {
        val scheme = LocalColorScheme.currentValue
        last?.takeIf { it.scheme === scheme } ?: ThemeColors(scheme).also { last = it }
    }

    /** The colour of [role] in [colors]' scheme, packed. */
    @JvmStatic fun fromToken(colors: ThemeColors, role: (ColorScheme) -> Color) = role(colors.scheme).value.toLong()
}
