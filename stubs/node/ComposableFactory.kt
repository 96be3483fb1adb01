// Stands in for ComposeUiNode.Companion under the made-up name node.ComposableFactory.
package node

object ComposableFactory {
    @JvmField internal val instance = androidx.compose.ui.node.ComposeUiNode.Companion
}
