// Stands in for ComposeUiNode's constructor and setters under the made-up name uinode.ComposeNodeSetters.
package uinode

import composehelp.Node

object ComposeNodeSetters {
    @JvmField internal val nodeFactory = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setCompositionLocals = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val setReconcile = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
    @JvmField internal val measurePolicySetter = Node.setMeasurePolicy
    @JvmField internal val compositionLocalMapSetter = Node.setLocals
    @JvmField internal val compositeKeyHashSetter = Node.setKeyHash
    @JvmField internal val reconciler = Node.reconcile
    @JvmField internal val modifierSetter = Node.setModifier
}
