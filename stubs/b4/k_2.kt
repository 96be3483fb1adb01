// Stands in for the ComposeUiNode factory type under its short name.
package b4

internal typealias k_2 = () -> androidx.compose.ui.node.ComposeUiNode
