// Stands in for the type of ComposeUiNode's constructor (a node factory) under the made-up name uinode.NodeFactory.
package uinode

internal typealias NodeFactory = () -> androidx.compose.ui.node.ComposeUiNode
