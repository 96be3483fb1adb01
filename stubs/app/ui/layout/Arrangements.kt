// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.ui.layout.Arrangements.
package app.ui.layout

import androidx.compose.foundation.layout.Arrangement
import composehelp.dp

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
