/*
 * Renders one action button for a MagicItem, choosing among three by an index fixed at
 * construction; each branch wraps item and onAction in an ItemClickAction and hands it to a
 * different z0_2 function.
 */
package app.viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.domain.entities.MagicItem
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2

class ActionButtonsContent {
    // Selects which action button this list item renders
    private val index: Int
    private val item: MagicItem
    private val onAction: (Any?) -> Unit

    constructor(item: MagicItem, onAction: (Any?) -> Unit) {
        this.index = 0
        this.item = item
        this.onAction = onAction
    }

    constructor(function: (Any?) -> Unit, item: MagicItem, i: Int) {
        this.index = i
        onAction = function
        this.item = item
    }

    @Composable
    fun invoke(scope: v1.d_2) {
        when (index) {
            0 -> {
                // remember keys on item and onAction, so the action is rebuilt only when either of
                // them changes.
                val onClick = remember(item, onAction) { ItemClickAction(item, onAction) }
                z0_2.d(onClick)
            }

            1 -> {
                // Index 1 passes 2 as ItemClickAction's third argument, while every other non-zero
                // index passes 1.
                val onClick = remember(onAction, item) { ItemClickAction(onAction, item, 2) }
                z0_2.g(onClick)
            }

            else -> {
                val onClick = remember(onAction, item) { ItemClickAction(onAction, item, 1) }
                z0_2.n(onClick)
            }
        }
    }
}
