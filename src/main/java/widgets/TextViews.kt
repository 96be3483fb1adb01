package widgets

import analytics.OnboardingUi
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The app's text ([OnboardingUi.glamText]) in the form the dialogs' singletons call it (IndexedFunction). */
object TextViews {
    @JvmStatic
    fun styledText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}
