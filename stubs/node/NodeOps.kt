// Stands in for ComposeUiNode's constructor and setters under the made-up name node.NodeOps.
package node

import composehelp.Node

object NodeOps {
    @JvmField internal val setLocals = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val setModifier = Node.setModifier
    @JvmField internal val factory = Node.constructor
    @JvmField internal val setPolicy = Node.setMeasurePolicy
    @JvmField internal val applyKeyHash = Node.reconcile
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val reconcile = Node.reconcile
}
