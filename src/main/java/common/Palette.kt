package common

import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

/**
 * The colour the settings paywall sheet draws on its dark surface with (its close icon, title and spinner): the
 * app's light text colour ([GlamColors.white]).
 */
object Palette {
    val surface = Color(GlamColors.white.toULong())
}
