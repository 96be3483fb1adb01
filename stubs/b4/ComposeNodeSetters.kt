// Stands in for ComposeUiNode's constructor and setters under the made-up name b4.ComposeNodeSetters.
package b4

import composehelp.Node

object ComposeNodeSetters {
    @JvmField internal val factory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocalMap = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
    @JvmField internal val updateBlock = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
