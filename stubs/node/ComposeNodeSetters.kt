// Stands in for ComposeUiNode's constructor and setters under the made-up name node.ComposeNodeSetters.
package node

import composehelp.Node

object ComposeNodeSetters {
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setModifier = Node.setModifier
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val factory = Node.constructor
    @JvmField internal val setCompositionLocalMap = Node.setLocals
    @JvmField internal val setCompositionLocals = Node.setLocals
    @JvmField internal val reconcile = Node.reconcile
    @JvmField internal val reconciler = Node.reconcile
    @JvmField internal val reconcileNode = Node.reconcile
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val Constructor = Node.constructor
    @JvmField internal val SetMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val SetLocalMap = Node.setLocals
    @JvmField internal val SetCompositeKeyHash = Node.setKeyHash
    @JvmField internal val Reconcile = Node.reconcile
    @JvmField internal val SetModifier = Node.setModifier
    @JvmField internal val create = Node.constructor
    @JvmField internal val setLocals = Node.setLocals
    @JvmField internal val setKeyHash = Node.setKeyHash
}
