package graphics

import app.ui.components.GlamColors

/** The palette's text colour and a field's resting border under the names the login error and the search field read. */
object Palette {
    @JvmField val textColor = GlamColors.white
    @JvmField val fieldColor = GlamColors.border
}
