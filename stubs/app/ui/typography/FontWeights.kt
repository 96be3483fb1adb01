// Stands in for FontWeight.Companion's weights under the made-up name app.ui.typography.FontWeights.
package app.ui.typography

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val headerWeight = FontWeight.Bold
}
