// Stands in for Compose's DepthSortedSet (layout nodes ordered by depth, then identity) and its node, under the
// made-up names node.NodeTreeSet and node.TreeNode.
package node

import java.util.TreeSet

interface TreeNode {
    val depth: Int
    fun isAttached(): Boolean
}

class NodeTreeSet {
    private val set = TreeSet<TreeNode>(compareBy<TreeNode> { it.depth }.thenBy { System.identityHashCode(it) })

    fun add(node: TreeNode) {
        set.add(node)
    }

    fun remove(node: TreeNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
