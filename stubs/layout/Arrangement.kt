// Stands in for foundation-layout's Arrangement constants under the made-up name layout.Arrangement.
package layout

import androidx.compose.foundation.layout.Arrangement as Arrangements

object Arrangement {
    @JvmField val top: Arrangements.Vertical = Arrangements.Top
}
