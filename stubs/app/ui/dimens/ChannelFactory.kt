// Stands in for ui-unit's sp (a TextUnit as its packed Long) under the made-up name app.ui.dimens.ChannelFactory.
package app.ui.dimens

import androidx.compose.ui.unit.sp

object ChannelFactory {
    @JvmStatic fun sp(value: Number) = value.toFloat().sp.packedValue
}
