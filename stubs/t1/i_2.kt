// Stands in for foundation-layout's Arrangement under the short class name t1.i_2.
package t1

import androidx.compose.foundation.layout.Arrangement
import composehelp.dp

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
