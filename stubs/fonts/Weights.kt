// Stands in for FontWeight.Companion's weights under the made-up name fonts.Weights (a title bold, a body regular).
package fonts

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField val title = FontWeight.Bold
    @JvmField val body = FontWeight.Normal
}
