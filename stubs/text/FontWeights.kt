// Stands in for FontWeight.Companion's weights under the made-up name text.FontWeights.
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val strongWeight = FontWeight.Bold
    @JvmField val Normal = FontWeight.Normal
    @JvmField val Medium = FontWeight.Medium
}
