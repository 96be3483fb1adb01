// Stands in for ui's MeasureScope.layout(width, height, placementBlock) as decompiled code calls it statically
// (MeasureScope.u0, z3.z0_2.u0; written z3.z0_2k.u0 by stubs/aliases-compose.txt).
package z3

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object z0_2k {
    @JvmStatic fun u0(scope: MeasureScope, width: Int, height: Int, placement: Function1<*, *>): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        val block = placement as (Placeable.PlacementScope) -> Unit
        return scope.layout(width, height) { block(this) }
    }
}
