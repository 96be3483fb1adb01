// Stands in for ComposeUiNode (the node type of the recovered code's Updater) under the made-up name uinode.UiNode.
package uinode

import androidx.compose.ui.node.ComposeUiNode

internal interface UiNode : ComposeUiNode {
    companion object {
        @JvmField val companion = ComposeUiNode.Companion
    }
}
