// Stands in for ComposeUiNode's constructor and setters under the made-up name app.compose.node.ComposeNodeSetters.
package app.compose.node

import composehelp.Node

object ComposeNodeSetters {
    @JvmField internal val nodeFactory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocalMap = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val reconcile = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
