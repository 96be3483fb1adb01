// Stands in for foundation's FlowRow under the short class name t1.p0_2, with the composer passed by hand; the last
// Int is Kotlin's default-argument mask (bit 0: modifier, 4: maxItemsInEachRow, 5: maxLines).
package t1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.omits
import composehelp.uncheckedCast

object p0_2 {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(modifier: Modifier?, horizontal: Arrangement.Horizontal?, vertical: Arrangement.Vertical?, alignment: Any?,
                     maxItems: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            FlowRow(
                if (default.omits(0)) Modifier else modifier ?: Modifier, horizontal ?: Arrangement.Start, vertical ?: Arrangement.Top,
                maxItemsInEachRow = if (default.omits(4)) Int.MAX_VALUE else maxItems,
                maxLines = if (default.omits(5)) Int.MAX_VALUE else maxLines,
            ) { content.uncheckedCast<(FlowRowScope, Composer, Int) -> Unit>()(this, currentComposer, 0) }
        }
}
