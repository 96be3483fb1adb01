// Stands in for ComposeUiNode's constructor and setters under the made-up name app.node.UiNodeOps.
package app.node

import composehelp.Node

object UiNodeOps {
    @JvmField internal val nodeFactory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocals = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val reconcile = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
