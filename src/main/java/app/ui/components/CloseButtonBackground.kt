package app.ui.components

import androidx.compose.ui.graphics.Color

/** The round close button's fill on the bottom sheets' headers: the palette's surface. */
val CloseButtonBackground = Color(GlamColors.surface.toULong())
