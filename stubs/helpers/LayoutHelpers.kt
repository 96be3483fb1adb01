// Stands in for the node updates of Compose's Layout (with the composer passed by hand) under the made-up names
// helpers.LayoutHelpers, screens.NodeHelpers (measure policy and composition locals set on the node) and
// keys.KeyHashHelpers (the composite key hash set when inserting or changed, then the reuse step).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object LayoutHelpers {
    @JvmStatic internal fun updateNode(
        composer: Composer, measurePolicy: MeasurePolicy, setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit,
        locals: CompositionLocalMap, setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit,
    ): Composer {
        Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, setLocals)
        return composer
    }

    /** A spacer of [height] dp, then the end of the node opened before it; true when a trace is running. */
    @JvmStatic fun endWithSpacer(modifier: androidx.compose.ui.Modifier, height: Float, composer: Composer, changed: Int): Boolean =
        spacing.Spacers.endWithSpacer(modifier, height, composer, changed)
}
