// Stands in for ui's TraversableNode under the short name b4.u2_2.
package b4

typealias u2_2 = androidx.compose.ui.node.TraversableNode
