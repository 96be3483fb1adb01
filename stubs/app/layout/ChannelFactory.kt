// Stands in for ui-unit's sp (a TextUnit as its packed Long) under the made-up name app.layout.ChannelFactory.
package app.layout

import androidx.compose.ui.unit.sp

object ChannelFactory {
    @JvmStatic fun textSize(value: Number) = value.toFloat().sp.packedValue
}
