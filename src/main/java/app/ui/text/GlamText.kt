package app.ui.text

import analytics.OnboardingUi
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The app's text ([OnboardingUi.glamText]) under the name ComposeContentLambda calls it by. */
fun GlamText(
    text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
    maxLines, style, lineHeight, composer, changed, changed1, default)

/** The app's text as the chat's input panel and counters call it, with the size named textSize. */
@Composable
fun GlamText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) = Text(text, modifier, color, fontSize = textSize, fontWeight = fontWeight, letterSpacing = letterSpacing)
