// Stands in for foundation-layout's size, padding, Arrangement and measure policies, and Spacer under the made-up name app.layout.Arrangements.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
