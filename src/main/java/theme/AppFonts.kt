package theme

import androidx.compose.ui.text.font.FontFamily
import app.ui.components.InterFonts

/** The app's font family (Inter) under the name the paywall's texts read it by. */
object AppFonts {
    val fontFamily: FontFamily = InterFonts.fontFamily
}
