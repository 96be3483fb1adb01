package app.ui.components

import analytics.OnboardingUi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** The app's text ([OnboardingUi.glamText]) under the name this package's importers call it by: a packed
 * colour or a Color, the sizes and weight Kotlin's composables name. */
@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
    fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Unspecified, maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, maxLines, style)

@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign, maxLines, style)
