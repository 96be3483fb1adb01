package app.chat.components

import androidx.compose.ui.text.font.FontWeight

// Font weights under the short names that the processing and subscription screens give them, read from their use:
// X the body text, Y titles and figures, y secondary text, s0 the highlighted link.
val FontWeight.Companion.X: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.Y: FontWeight get() = FontWeight.SemiBold
@get:JvmName("getSecondaryY")
val FontWeight.Companion.y: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.s0: FontWeight get() = FontWeight.Bold
