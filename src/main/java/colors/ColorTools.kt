package colors

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names the profile screen's mode chips use: the chips' text colour and its faded form. */
object ColorTools {
    @JvmField val baseColor = GlamColors.white

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorPalette.withAlpha(alpha, color)
}
