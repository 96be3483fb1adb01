package app.ui.text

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

@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
    fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Unspecified, maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, maxLines, style)

@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign, maxLines, style)

/** The failed-profile dialog's text, its size packed as the dialog's ChannelFactory.sp gives it. */
@Composable
fun StyledText(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: Long,
    fontWeight: FontWeight? = null,
) = OnboardingUi.glamText(text, modifier, color, fontSize, 0L, fontWeight, null, 0, 0, 0, null, 0L,
    androidx.compose.runtime.currentComposer, 0, 0, 0b1111110100000)

/** The same text as the decompiled screens call it, the composer by hand. */
object AppText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}

/** The app's text cut to [maxLines] with [overflow], as the AI profile list's rows call it. */
@Composable
fun Text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified, maxLines: Int = Int.MAX_VALUE,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
) = androidx.compose.material3.Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, overflow = overflow,
    maxLines = maxLines)
