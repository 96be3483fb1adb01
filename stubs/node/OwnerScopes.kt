// Stands in for Compose's read observation of a modifier node (ObserverModifierNode, its owner scope, and the owner's
// snapshot observer) under the made-up names node.OwnerNode, node.OwnerScope and node.ComposeRoots; the reads are
// observed through Compose's own observeReads.
package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import modifier.OwnerView

typealias OwnerNode = ObserverModifierNode

class OwnerScope(val node: OwnerNode) {
    companion object {
        /** What runs when an observed read changes: the node is told. */
        val readKey: (OwnerScope) -> Unit = { it.node.onObservedReadsChanged() }
    }
}

object ComposeRoots {
    fun rootOf(view: OwnerView) = Root(view)

    class Root(view: OwnerView) {
        val snapshotObserver = SnapshotObserver(view)
    }

    class SnapshotObserver(view: OwnerView) {
        val handler = Handler(view)
    }

    /** Reads of [block] observed for the node (a Modifier.Node, as every ObserverModifierNode is). */
    class Handler(private val view: OwnerView) {
        fun observeReads(scope: OwnerScope, onChanged: (OwnerScope) -> Unit, block: () -> Unit) = observe<Nothing>(view, block)

        @Suppress("UNCHECKED_CAST")
        private fun <T> observe(node: Any, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode =
            (node as T).observeReads(block)
    }
}
