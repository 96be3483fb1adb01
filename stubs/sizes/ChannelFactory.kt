// Stands in for ui-unit's sp (a TextUnit as its packed Long) under the made-up name sizes.ChannelFactory.
package sizes

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import composehelp.Layout
import composehelp.dp
import composehelp.dpOr

object ChannelFactory {
    @JvmStatic fun fontSize(value: Number) = value.toFloat().sp.packedValue
}
