// Stands in for ComposeUiNode.Companion under the made-up name node.NodeCompanion.
package node

object NodeCompanion {
    @JvmField internal val instance = androidx.compose.ui.node.ComposeUiNode.Companion
}
