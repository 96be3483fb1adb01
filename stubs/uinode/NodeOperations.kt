// Stands in for ComposeUiNode's constructor and setters under the made-up name uinode.NodeOperations.
package uinode

import composehelp.Node

object NodeOperations {
    @JvmField internal val nodeFactory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocalMap = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val reconcileReuse = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
