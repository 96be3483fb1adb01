// Stands in for the ComposeUiNode reconcile step type under its short name.
package b4

internal typealias i_2 = androidx.compose.ui.node.ComposeUiNode.() -> Unit
