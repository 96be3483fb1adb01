package theme

import androidx.compose.ui.graphics.Color

/** A subtag pill's background while not selected (white text on it). */
val TagBackgroundColor = Color(0xFF2E2E33)

/** A selected subtag's text, on its white pill. */
val TagSelectedTextColor = Color(0xFF141414)
