// Stands in for ComposeUiNode's constructor and setters under the made-up name node.UiNodeOperations.
package node

import composehelp.Node

object UiNodeOperations {
    @JvmField internal val factory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setCompositionLocals = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val applyOnDeactivatedNodeAssertion = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
