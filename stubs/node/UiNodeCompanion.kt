// Stands in for ComposeUiNode's constructor and setters under the made-up name node.UiNodeCompanion.
package node

import composehelp.Node

object UiNodeCompanion {
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setLocalMap = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val reconciler = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
