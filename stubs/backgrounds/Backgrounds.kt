// Stands in for foundation's background modifiers (a brush or a colour under a shape) under the made-up name backgrounds.Backgrounds.
package backgrounds

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Backgrounds {
    /** Modifier.background(brush, shape): a shape left out ([defaults] bit 1, or null) is the rectangle. */
    @JvmStatic fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    /** Modifier.background(color, shape), the colour packed as Compose packs it. */
    @JvmStatic fun colorBackground(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
