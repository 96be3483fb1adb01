// Stand-in: Compose's SolidColor brush, made from a packed colour, under the made-up name that the icon getter uses.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun SolidBrush(color: Long) = SolidColor(Color(color.toULong()))
