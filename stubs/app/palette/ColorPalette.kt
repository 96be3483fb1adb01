// Stands in for the app's palette (GlamColors) as packed colours under the made-up name app.palette.ColorPalette:
// primary the text on the dark screens (white), muted the quieter retry text.
package app.palette

import app.ui.components.GlamColors

object ColorPalette {
    @JvmField val primary = GlamColors.white
    @JvmField val muted = GlamColors.muted
}
