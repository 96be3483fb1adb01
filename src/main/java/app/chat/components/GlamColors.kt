package app.chat.components

import androidx.compose.ui.graphics.Color

/** The palette's colours (app.ui.components.GlamColors) as Compose colours, for this package's screens that use them unimported. */
internal object GlamColors {
    val primary = Color(app.ui.components.GlamColors.primary.toULong())
    val secondary = Color(app.ui.components.GlamColors.secondary.toULong())
    val gray_600 = Color(app.ui.components.GlamColors.gray_600.toULong())
    val background = Color(app.ui.components.GlamColors.background.toULong())
}
