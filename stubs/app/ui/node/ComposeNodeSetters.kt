// Stands in for ComposeUiNode's constructor and setters under the made-up name app.ui.node.ComposeNodeSetters.
package app.ui.node

import composehelp.Node

object ComposeNodeSetters {
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setCompositionLocalMap = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val reconcileNode = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
