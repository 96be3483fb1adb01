package colors

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names these screens use. */
object AppColors {
    @JvmField val surface = GlamColors.surface
    @JvmField val accent = GlamColors.accent
}
