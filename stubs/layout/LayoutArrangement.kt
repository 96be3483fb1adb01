// Stands in for foundation-layout's Arrangement.Top under the made-up name layout.LayoutArrangement.
package layout

import androidx.compose.foundation.layout.Arrangement

object LayoutArrangement {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
