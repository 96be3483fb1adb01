package components

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the name the paywall's button label reads it by. */
object AppColors {
    @JvmField val background = GlamColors.screenBackground
}
