// Stands in for material3's Typography and its local (what MaterialTheme.typography reads) under the made-up names
// app.sheet.TypeScale and LocalTypography, as Java reads them: the styles in fields.
package app.sheet

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

class TypeScale(typography: Typography) {
    @JvmField val labelSmall = typography.labelSmall
    /** The style that the debug screens' badges read (under the name app.sheet.ThemeTypography). */
    @JvmField val textStyle = typography.labelSmall
}

object LocalTypography {
    @JvmField val localTypeScale: ProvidableCompositionLocal<TypeScale> = compositionLocalWithComputedDefaultOf {
        TypeScale(androidx.compose.material3.LocalTypography.currentValue)
    }
}
