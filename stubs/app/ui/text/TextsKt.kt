// Stands in for the UI kit's body text (medium weight) in its compiled form under the made-up name app.ui.text.TextsKt:
// the app's text (analytics.OnboardingUi.glamText), the composer and masks passed by hand.
package app.ui.text

import analytics.OnboardingUi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object TextsKt {
    @JvmStatic fun PuilBodyMediumMedium(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}
