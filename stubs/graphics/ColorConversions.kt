// Stands in for ui's Color(0xAARRGGBB) packed to its Long, and Brush's companion, under the made-up names
// graphics.ColorConversions and graphics.PaintBrush.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object ColorConversions {
    /** The packed colour of 0xAARRGGBB [argb]. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

object PaintBrush {
    @JvmField val Companion = Brush
}
