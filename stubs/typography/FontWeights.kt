// Stands in for FontWeight.Companion's weights under the made-up name typography.FontWeights.
package typography

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val accent = FontWeight.SemiBold
    @JvmField val hintWeight = FontWeight.Normal
}
