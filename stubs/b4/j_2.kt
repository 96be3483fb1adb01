// Stands in for the ComposeUiNode setter type under its short name.
package b4

internal typealias j_2<V> = androidx.compose.ui.node.ComposeUiNode.(V) -> Unit
