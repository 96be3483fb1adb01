// Stands in for FontWeight.Companion's weights under the made-up name text.TextWeights.
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    @JvmField val buttonWeight = FontWeight.SemiBold
    @JvmField val dialogWeight = FontWeight.Medium
}
