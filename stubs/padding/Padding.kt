// Stands in for foundation's padding layout (the padding sizes and the placement of a padded child) under the
// made-up names padding.PaddingSizes and padding.PaddedPlacement.
package padding

import androidx.compose.ui.layout.Placeable

object PaddingSizes {
    /** Padding on each side, in dp. */
    @JvmField val horizontal = 16f
    @JvmField val vertical = 8f
}

/** Places [placeable] [padding] pixels in: from the start when [horizontal] is 1, from the top otherwise. */
class PaddedPlacement(private val placeable: Placeable, private val padding: Int, private val horizontal: Int) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        if (horizontal == 1) placeable.placeRelative(padding, 0) else placeable.placeRelative(0, padding)
    }
}
