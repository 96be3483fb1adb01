package colors

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names the dialogs' singletons use (IndexedFunction). */
object ColorValues {
    @JvmField val indicatorTint = GlamColors.accent
    @JvmField val hintColor = GlamColors.white

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorPalette.withAlpha(alpha, color)
}
