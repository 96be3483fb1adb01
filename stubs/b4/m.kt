// Stands in for ComposeUiNode under its short name (the node type of the recovered code's Updater), with a its Companion.
package b4

import androidx.compose.ui.node.ComposeUiNode

internal interface m : ComposeUiNode {
    companion object {
        @JvmField val a = ComposeUiNode.Companion
    }
}
