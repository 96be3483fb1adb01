// Stands in for FontWeight.Companion's weights under the made-up name typography.TextWeights.
package typography

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    @JvmField val primaryWeight = FontWeight.SemiBold
    @JvmField val secondaryWeight = FontWeight.Normal
    @JvmField val placeholderWeight = FontWeight.Normal
}
