// Stands in for ui-unit's sp and ui-text's TextRange under the made-up name app.units.ChannelFactory, as packed Longs.
package app.units

import androidx.compose.ui.unit.sp

object ChannelFactory {
    @JvmStatic fun sp(value: Number) = value.toFloat().sp.packedValue
    @JvmStatic fun textSize(value: Number) = value.toFloat().sp.packedValue
    @JvmStatic fun textRange(start: Int, end: Int) = a.a_2.f(start, end)
}
