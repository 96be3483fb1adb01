// Stands in for ComposeUiNode's constructor and setters under the made-up name uinode.UiNodeOps.
package uinode

import composehelp.Node

object UiNodeOps {
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setCompositionLocalMap = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val applyOnDeviceSet = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}
