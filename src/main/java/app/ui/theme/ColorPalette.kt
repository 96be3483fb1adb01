package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) as Colors, under the names the two-photo preview reads. */
object ColorPalette {
    val background = Color(GlamColors.screenBackground.toULong())
    val surface = Color(GlamColors.surface.toULong())
    val primary = Color(GlamColors.primary.toULong())
    val secondary = Color(GlamColors.secondary.toULong())

    /** The ads builder header's foreground (its back icon and title), packed as Java reads it. */
    @JvmField val foreground = GlamColors.white
}
