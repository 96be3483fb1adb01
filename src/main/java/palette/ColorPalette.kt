package palette

import androidx.compose.ui.graphics.Color

/** The dark theme's light content colours, packed as Compose's Color, and a colour at another alpha. */
object ColorPalette {
    @JvmField val white = Color.White.value.toLong()
    @JvmField val text = white
    @JvmField val contentColor = white
    @JvmField val buttonContent = white

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
