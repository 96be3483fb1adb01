// Stands in for FontWeight.Companion's weights under the made-up name text.Weights (titles and headlines bold, bodies
// and messages regular).
package text

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField val titleWeight = FontWeight.Bold
    @JvmField val headlineWeight = FontWeight.Bold
    @JvmField val bodyWeight = FontWeight.Normal
    @JvmField val messageWeight = FontWeight.Medium
}
