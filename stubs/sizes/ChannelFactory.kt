// Stands in for ui-unit's sp (a TextUnit as its packed Long) under the made-up name sizes.ChannelFactory.
package sizes

import androidx.compose.ui.unit.sp

object ChannelFactory {
    @JvmStatic fun fontSize(value: Number) = value.toFloat().sp.packedValue
}
