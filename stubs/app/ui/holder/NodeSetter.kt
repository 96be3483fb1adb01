// Stands in for a ComposeUiNode setter's type under the made-up name app.ui.holder.NodeSetter.
package app.ui.holder

typealias NodeSetter = Function2<*, *, Unit>
