package graphics

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names LambdaSingleton uses. */
object ColorValue {
    @JvmField val accentColor = GlamColors.accent
    @JvmField val defaultText = GlamColors.white
    @JvmField val labelColor = GlamColors.white
}
