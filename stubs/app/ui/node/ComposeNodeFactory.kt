// Stands in for ComposeUiNode's companion under the made-up name app.ui.node.ComposeNodeFactory.
package app.ui.node

import androidx.compose.ui.node.ComposeUiNode

object ComposeNodeFactory {
    @JvmField internal val companion: Any = ComposeUiNode.Companion
}
