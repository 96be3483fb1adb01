package graphics

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names the profile header uses. */
object Colors {
    @JvmField val backgroundColor = GlamColors.screenBackground
    @JvmField val foregroundColor = GlamColors.white
}
