// Helper for the Compose stand-ins: material3's CircularProgressIndicator and Text as the recovered code calls them,
// with the composer passed by hand, colours and text units as packed Longs or boxed, and what it leaves out given
// as null, 0 or 0L (then the material default).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composehelp

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object Material {
    /** A TextUnit however the recovered code passes it: the value class, or its packed Long (0 = Unspecified). */
    fun textUnit(value: Any?): TextUnit = when (value) {
        is TextUnit -> value
        is Long -> if (value == 0L) TextUnit.Unspecified else TextUnit(value)
        else -> TextUnit.Unspecified
    }

    fun progress(modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, gapSize: Float?,
                 composer: Composer, default: Int) = call(composer) {
        val resolvedColor = if (default.omits(1) || color == null) ProgressIndicatorDefaults.circularColor else anyColor(color)
        val track = if (default.omits(3) || trackColor == null || trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else anyColor(trackColor)
        CircularProgressIndicator(
            modifier ?: Modifier,
            resolvedColor,
            strokeWidth.dpOr(default, 2, ProgressIndicatorDefaults.CircularStrokeWidth),
            track,
            if (default.omits(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
            if (gapSize == null || default.omits(5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }

    fun text(text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
             letterSpacing: Any?, decoration: TextDecoration?, align: TextAlign?, lineHeight: Any?, overflow: Int,
             softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer) = call(composer) {
        Text(
            text, modifier ?: Modifier, color = if (color == null || color == 0L) Color.Unspecified else anyColor(color),
            fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing),
            textDecoration = decoration, textAlign = align, lineHeight = textUnit(lineHeight), overflow = overflow(overflow),
            softWrap = softWrap || maxLines == 0, maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (minLines <= 0) 1 else minLines, style = style ?: LocalTextStyle.current,
        )
    }

    private fun overflow(code: Int) = when (code) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
}
