// Stands in for Compose's FontFamily constants under the short class name q4.i_2 (X: monospace).
package q4

import androidx.compose.ui.text.font.FontFamily

object i_2 {
    @JvmField val X: FontFamily = FontFamily.Monospace
}
