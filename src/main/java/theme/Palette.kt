package theme

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the name the profile header's buttons use. */
object Palette {
    @JvmField val buttonBackground = GlamColors.buttonBackground
}
