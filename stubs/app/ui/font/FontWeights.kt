// Stands in for FontWeight.Companion's weights under the made-up name app.ui.font.FontWeights.
package app.ui.font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val emphasis = FontWeight.SemiBold
}
