// Stands in for foundation-layout's Arrangement under the made-up name layoutkit.Arrangements.
package layoutkit

import androidx.compose.foundation.layout.Arrangement
import composehelp.dp

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
