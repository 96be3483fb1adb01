// Stands in for ui-unit's sp under the made-up name units.ChannelFactory: a TextUnit of sp as its packed Long.
package units

import androidx.compose.ui.unit.sp

object ChannelFactory {
    @JvmStatic fun sp(value: Number) = value.toFloat().sp.packedValue
    @JvmStatic fun textUnit(value: Number) = value.toFloat().sp.packedValue
    @JvmStatic fun fontSize(value: Number) = value.toFloat().sp.packedValue
}
