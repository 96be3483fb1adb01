// Stands in for FontWeight.Companion's weights under the made-up name app.typography.TextWeight.
package app.typography

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val Normal = FontWeight.Normal
    @JvmField val SemiBold = FontWeight.SemiBold
    @JvmField val Bold = FontWeight.Bold
}
