package app.feature.screens

import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

/** The palette's primary colour under the name the identity sheet reads it by. */
object ColorPalette {
    val primary = Color(GlamColors.primary.toULong())
}
