// Stands in for foundation's Modifier.background (a packed colour or a brush, on a shape) under the made-up name
// background.BackgroundModifiers.
package background

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Bit 1 of [default] leaves the shape to its default, the rectangle. */
    @JvmStatic fun gradientBackground(modifier: Modifier, brush: Brush, shape: Shape?, default: Int): Modifier =
        modifier.background(brush, if (default and 2 != 0 || shape == null) RectangleShape else shape)
}
