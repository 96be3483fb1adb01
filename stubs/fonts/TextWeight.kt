// Stands in for FontWeight's weights under the made-up name fonts.TextWeight (strong: semi-bold).
package fonts

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val strong = FontWeight.SemiBold
}
