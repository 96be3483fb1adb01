package app.ui.graphics

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the name ComposeLambda uses. */
object BaseColors {
    @JvmField val foreground = GlamColors.white
}
