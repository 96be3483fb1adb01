// Stands in for ComposeUiNode's constructor and setters under the made-up name nodes.NodeSetters.
package nodes

import composehelp.Node

object NodeSetters {
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocals = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val reconcileHook = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
