// Stand-in: Compose's DensityWithConverter and LinearFontScaleConverter (internal to ui-unit) under the made-up names
// that Context.createDensity uses: a density whose sp and dp convert through the font scale's converter.
package density

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

typealias Density = androidx.compose.ui.unit.Density

fun Density(density: Float, fontScale: Float, converter: FontScaleConverter): Density = object : Density {
    override val density = density
    override val fontScale = fontScale

    override fun Dp.toSp(): TextUnit = converter.convertDpToSp(value).sp

    override fun TextUnit.toDp(): Dp {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return Dp(converter.convertSpToDp(value))
    }
}

/** Scales linearly by the font scale. */
class Extractor(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float) = sp * fontScale

    override fun convertDpToSp(dp: Float) = dp / fontScale
}
