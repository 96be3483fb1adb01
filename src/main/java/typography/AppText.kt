package typography

import analytics.OnboardingUi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** The app's text ([OnboardingUi.glamText]) in a Color, under the names the dialogs and sheets import it by. */
@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, maxLines: Int = Int.MAX_VALUE,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, maxLines = maxLines)

@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight)

/** The same with its colour packed and its size named as the report dialog passes it. */
@Composable
fun GlamText(
    text: String, modifier: Modifier = Modifier, color: Long, fontSizeSp: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
) = OnboardingUi.glamText(text, modifier, color, fontSizeSp, fontWeight)
