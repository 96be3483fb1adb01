// Stands in for FontWeight.Companion's weights under the made-up name font.Weight.
package font

import androidx.compose.ui.text.font.FontWeight

object Weight {
    @JvmField val normal = FontWeight.Normal
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
}
