// Stands in for material3's Text as the app draws it (analytics.OnboardingUi.glamText) under the made-up name
// app.ui.OnboardingUiText, with the composer passed by hand.
package app.ui

import analytics.OnboardingUi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object OnboardingUiText {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines,
        style, lineHeight, composer, changed, changed1, default)
}
