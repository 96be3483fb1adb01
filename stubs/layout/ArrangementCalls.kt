// Stands in for foundation-layout's Arrangement.Horizontal members (spacing, Density.arrange) called the way the
// merged grid calculations call them: spacing as a function, arrange with the density as first argument.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

fun Arrangement.Horizontal.spacing() = spacing

fun Arrangement.Horizontal.arrange(density: Density, totalSize: Int, sizes: IntArray, direction: LayoutDirection, out: IntArray) =
    with(this) { density.arrange(totalSize, sizes, direction, out) }
