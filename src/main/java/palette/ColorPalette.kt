package palette

import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names these screens use: its light content colours. */
object ColorPalette {
    @JvmField val white = GlamColors.white
    @JvmField val text = GlamColors.white
    @JvmField val contentColor = GlamColors.contentColor
    @JvmField val buttonContent = GlamColors.white

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
