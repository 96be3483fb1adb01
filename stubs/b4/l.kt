// Stands in for ComposeUiNode.Companion's node constructor and setters under their short names: b the constructor,
// g the measure policy, f the composition locals, j the composite key hash, d the modifier, k the reconcile step.
package b4

import androidx.compose.ui.node.ComposeUiNode

object l {
    @JvmField internal val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField internal val g = ComposeUiNode.SetMeasurePolicy
    @JvmField internal val f = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField internal val j = ComposeUiNode.SetCompositeKeyHash
    @JvmField internal val d = ComposeUiNode.SetModifier
    /** Reconcile step run on a reused node; Compose 1.9's node needs nothing done there. */
    @JvmField internal val k: ComposeUiNode.() -> Unit = {}
}
