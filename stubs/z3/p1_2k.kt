// Stands in for ui-layout's Placeable.PlacementScope placing calls in their default-mask forms (Kotlin's $default: bit i
// set = parameter i after the placeable left at its default), as decompiled code calls them statically on the short
// name z3.p1_2 (written z3.p1_2k by stubs/aliases-compose.txt): l place, t placeRelative, u placeRelativeWithLayer,
// z placeWithLayer (the offset modifiers' and the draggable sheet's placements), each at the zIndex 0 and default layer.
package z3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import composehelp.omits

object p1_2k {
    @JvmStatic fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    @JvmStatic fun t(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    @JvmStatic fun u(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    @JvmStatic fun z(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>?, mask: Int) =
        with(scope) {
            @Suppress("UNCHECKED_CAST")
            if (mask.omits(3) || layerBlock == null) placeable.placeWithLayer(x, y)
            else placeable.placeWithLayer(x, y, 0f, layerBlock as GraphicsLayerScope.() -> Unit)
        }
}
