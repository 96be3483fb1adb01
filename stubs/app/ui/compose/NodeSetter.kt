// Stands in for a ComposeUiNode setter's type under the made-up name app.ui.compose.NodeSetter.
package app.ui.compose

typealias NodeSetter = Function2<*, *, Unit>
