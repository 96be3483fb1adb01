package app.ui.components

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (Inter) under the names the screens of this package read it by. */
object AppFonts {
    val fontFamily: FontFamily = InterFonts.fontFamily
    val primary: FontFamily = InterFonts.fontFamily
    val family: FontFamily = InterFonts.fontFamily
}
