// Stands in for material3's ColorScheme under the made-up name app.sheet.ThemeColors, as Java reads it: the roles as
// packed Longs in fields, and the filter chips' default colours cached on it (ColorScheme.defaultFilterChipColorsCached).
package app.sheet

import androidx.compose.material3.ColorScheme

class ThemeColors(@JvmField val scheme: ColorScheme) {
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val surface = scheme.surface.value.toLong()
    @JvmField val outline = scheme.outline.value.toLong()
    @JvmField val secondaryContainer = scheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer = scheme.onSecondaryContainer.value.toLong()
    @JvmField var filterChipColors: ChipColors? = null
}
