package app.ui.components

import analytics.OnboardingUi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** The app's text ([OnboardingUi.glamText]) in a Color, under the name Kotlin's composables call it by. */
@Composable
fun GlamText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, null, textAlign)

/** The same with its colour packed. */
@Composable
fun GlamText(
    text: String, modifier: Modifier = Modifier, color: Long, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, null, textAlign)
