// Stands in for ComposeUiNode's constructor and setters under the made-up name app.ui.node.NodeSetters.
package app.ui.node

import composehelp.Node

object NodeSetters {
    @JvmField internal val factory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocalMap = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val setModifier = Node.setModifier
}
