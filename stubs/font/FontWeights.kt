// Stands in for FontWeight.Companion's weights under the made-up name font.FontWeights.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val titleWeight = FontWeight.Bold
    @JvmField val semiBold = FontWeight.SemiBold
}
