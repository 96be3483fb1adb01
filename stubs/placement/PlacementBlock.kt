// Stands in for a layout's placement block (place the one measured child at the origin) under the made-up name placement.PlacementBlock.
package placement

import androidx.compose.ui.layout.Placeable

class PlacementBlock(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
