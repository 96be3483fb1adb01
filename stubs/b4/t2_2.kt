// Stands in for ui's TraversableNode.TraverseDescendantsAction under the short name b4.t2_2.
package b4

typealias t2_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
