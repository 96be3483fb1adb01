// Stands in for ComposeUiNode under the made-up name uinode.UiNodeContract, with its Companion.
package uinode

import androidx.compose.ui.node.ComposeUiNode

internal interface UiNodeContract : ComposeUiNode {
    companion object {
        @JvmField val companion = ComposeUiNode.Companion
    }
}
