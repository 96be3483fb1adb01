// Stands in for FontWeight.Companion's weights under the made-up name app.fonts.FontWeights.
package app.fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium = FontWeight.Medium
}
