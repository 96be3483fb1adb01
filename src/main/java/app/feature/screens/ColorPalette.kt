package app.feature.screens

import app.ui.components.GlamColors

/** The palette's primary colour (packed) under the name the identity sheet reads it by. */
object ColorPalette {
    @JvmField val primary = GlamColors.primary
}
