// Helper for the Compose stand-ins: the ComposeUiNode constructor and setters that the recovered code's hand-written
// layout nodes set, under the several names it gives them.
package composehelp

import androidx.compose.ui.node.ComposeUiNode

internal object Node {
    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setModifier = ComposeUiNode.SetModifier
    /** Reconcile step run on a reused node; Compose 1.9's node needs nothing done there. */
    val reconcile: ComposeUiNode.() -> Unit = {}
}
