// Stands in for foundation-layout's Arrangement under the made-up name layout.Arrangements.
package layout

import androidx.compose.foundation.layout.Arrangement
import composehelp.dp

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnDefault: Arrangement.Vertical = Arrangement.Top
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun spaced(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
