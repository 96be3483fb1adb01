// Stands in for ComposeUiNode (the node type of the recovered code's Updater) under the made-up name node.UiNode.
package node

import androidx.compose.ui.node.ComposeUiNode

internal interface UiNode : ComposeUiNode {
    companion object {
        @JvmField val companion = ComposeUiNode.Companion
    }
}
