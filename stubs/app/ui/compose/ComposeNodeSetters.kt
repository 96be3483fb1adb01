// Stands in for ComposeUiNode's constructor and setters under the made-up name app.ui.compose.ComposeNodeSetters, and
// for its Companion as app.ui.compose.ComposableFactory.
package app.ui.compose

import composehelp.Node

object ComposeNodeSetters {
    @JvmField internal val constructor = Node.constructor
    @JvmField internal val setMeasurePolicy = Node.setMeasurePolicy
    @JvmField internal val setCompositionLocals = Node.setLocals
    @JvmField internal val setCompositeKeyHash = Node.setKeyHash
    @JvmField internal val reconcile = Node.reconcile
    @JvmField internal val setModifier = Node.setModifier
}

object ComposableFactory {
    @JvmField internal val instance = androidx.compose.ui.node.ComposeUiNode.Companion
}
