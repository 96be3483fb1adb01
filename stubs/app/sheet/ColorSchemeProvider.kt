// Stands in for material3's colour scheme local (what MaterialTheme.colorScheme reads) and ColorScheme.fromToken under
// the made-up name app.sheet.ColorSchemeProvider: the nearest MaterialTheme's scheme as a ThemeColors.
package app.sheet

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import composehelp.value

object ColorSchemeProvider {
    private var last: ThemeColors? = null

    /** The current scheme, one ThemeColors per scheme so that the chips' colours cached on it are kept. */
    @JvmField val localColors: ProvidableCompositionLocal<ThemeColors> = compositionLocalWithComputedDefaultOf {
        val scheme = androidx.compose.material3.LocalColorScheme.currentValue
        last?.takeIf { it.scheme === scheme } ?: ThemeColors(scheme).also { last = it }
    }

    /** The colour of [role] in [colors]' scheme, packed. */
    @JvmStatic fun fromToken(colors: ThemeColors, role: (ColorScheme) -> Color) = role(colors.scheme).value.toLong()

    /** The scheme's background as ScaffoldKt reads it (MaterialTheme.colorScheme, background packed). */
    @JvmField val LocalColorScheme: ProvidableCompositionLocal<BottomBarState> = compositionLocalWithComputedDefaultOf {
        BottomBarState(androidx.compose.material3.LocalColorScheme.currentValue.background.value.toLong())
    }

    /** material3's contentColorFor with the composer passed by hand, packed. */
    @JvmStatic fun contentColorFor(color: Long, composer: Composer, changed: Int): Long =
        value(composer) { androidx.compose.material3.contentColorFor(Color(color.toULong())) }.value.toLong()
}
