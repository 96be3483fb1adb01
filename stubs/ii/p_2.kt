// Stands in for the app's text composable (the UI kit's Text, analytics.OnboardingUi.glamText) under the short name
// ii.p_2, in its compiled form: the composer and the change and default masks passed by hand.
package ii

import analytics.OnboardingUi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object p_2 {
    @JvmStatic fun a(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}
