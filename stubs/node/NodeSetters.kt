// Stands in for ComposeUiNode's constructor and setters under the made-up name node.NodeSetters.
package node

import composehelp.Node

object NodeSetters {
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val setModifier = Node.setModifier
    @JvmField internal val setLocalMap = Node.setLocals
    @JvmField internal val reconcile = Node.reconcile
    @JvmField internal val create = Node.constructor
    @JvmField internal val nodeFactory = Node.constructor
    @JvmField internal val applyDensity = Node.reconcile
    @JvmField internal val factory = Node.constructor
    @JvmField internal val setLocals = Node.setLocals
}
