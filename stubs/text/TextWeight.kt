// Stands in for FontWeight's weights under the made-up name text.TextWeight (emphasis: bold).
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val emphasis = FontWeight.Bold
}
