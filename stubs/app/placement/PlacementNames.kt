// Stands in for ui's Placeable and its placement scope under made-up names. PlacementContext is a scope of its own
// (the library's scope has no companion for the static place that the decompiled code calls): place puts a placeable
// at a packed offset in the scope it is handed.
package app.placement

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

typealias PlaceableItem = Placeable

abstract class PlacementContext : Placeable.PlacementScope() {
    companion object {
        @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, packedOffset: Long) = with(scope) {
            val x = Float.fromBits((packedOffset ushr 32).toInt())
            val y = Float.fromBits(packedOffset.toInt())
            placeable.place(IntOffset(x.roundToInt(), y.roundToInt()))
        }
    }
}
