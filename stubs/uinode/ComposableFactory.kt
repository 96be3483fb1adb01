// Stands in for ComposeUiNode.Companion under the made-up name uinode.ComposableFactory.
package uinode

object ComposableFactory {
    @JvmField internal val instance = androidx.compose.ui.node.ComposeUiNode.Companion
}
