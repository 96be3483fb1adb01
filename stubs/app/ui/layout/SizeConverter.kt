// Stand-in: a density's DpSize-to-Size conversion under the made-up name a merged case calls it by.
package app.ui.layout

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

class SizeConverter(private val density: Density) {
    fun convert(size: DpSize): Size = with(density) { size.toSize() }
}
