package analytics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.components.HeaderTextLambda

/**
 * The app's text: one line or block of text in a colour, size, weight and family, under the several names the
 * screens call it by (glamText, GlamText, text, styledText, appText, TextLabel; AppText and
 * StyledTextKt below). The screens pass the composer by hand with the
 * twelve values in this order; a set bit of [default] (bit 1 modifier, 2 color, 3 fontSize, 5 letterSpacing,
 * 6 fontWeight, 7 fontFamily, 8 overflow, 9 textAlign, 10 maxLines, 11 style, 12 lineHeight) leaves that value out.
 * Colours are Colors or packed Colors, sizes packed TextUnits, textAlign and overflow the ints of TextAlign and TextOverflow.
 */
object OnboardingUi {
    private const val KEY = -1734214611

    @JvmStatic
    fun glamText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val c = composer.startRestartGroup(KEY)
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) color(color) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (given(5)) textUnit(letterSpacing) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                overflow = if (given(8) && overflow == 2) TextOverflow.Ellipsis else if (given(8) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
                textAlign = if (given(9) && textAlign in 1..6) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
                maxLines = if (given(10) && maxLines > 0) maxLines else Int.MAX_VALUE,
                style = if (given(11) && style != null) style else androidx.compose.material3.LocalTextStyle.current,
                lineHeight = if (given(12)) textUnit(lineHeight) else TextUnit.Unspecified,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, 0)
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(
            HeaderTextLambda(text, modifier, color(color).value.toLong(), fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
                maxLines, style, lineHeight, changed, changed1, default) as (Composer, Int) -> Unit
        )
    }

    /** The same text as called from Kotlin's own composables, with named values. */
    @Composable
    fun glamText(
        text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
        fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        textAlign: TextAlign = TextAlign.Unspecified, maxLines: Int = Int.MAX_VALUE, style: TextStyle? = null,
    ) = Text(text, modifier, Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily,
        textAlign = textAlign, maxLines = maxLines, style = style ?: androidx.compose.material3.LocalTextStyle.current)

    @JvmStatic
    fun GlamText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun styledText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun TextLabel(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    @JvmStatic
    fun appText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign, maxLines, style,
        lineHeight, composer, changed, changed1, default)

    /** A colour as the screens pass it: a Color from Kotlin, or packed in a Long from Java and the Long palettes. */
    private fun color(value: Any?) = when (value) {
        is Color -> value
        is Long -> Color(value.toULong())
        else -> Color.Unspecified
    }

    /** A packed TextUnit (unit type in bits 32-39, the float's bits below) back to its sp or em value. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}

/** The same text under the names other screens import it by. */
object AppText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}

object StyledTextKt {
    @JvmStatic
    fun styledText(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, letterSpacing: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, overflow: Int, textAlign: Int, maxLines: Int, style: TextStyle?, lineHeight: Long,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = OnboardingUi.glamText(text, modifier, color, fontSize, letterSpacing, fontWeight, fontFamily, overflow, textAlign,
        maxLines, style, lineHeight, composer, changed, changed1, default)
}

/** The text from Kotlin's own composables, its colour packed. */
@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
    fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign)

/** The text from Kotlin's own composables, in a Color. */
@Composable
fun AppText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign)

@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Long = Color.Unspecified.value.toLong(),
    fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color, fontSize, fontWeight, fontFamily, textAlign)

@Composable
fun glamText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, textAlign: TextAlign = TextAlign.Unspecified,
) = OnboardingUi.glamText(text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, textAlign)
