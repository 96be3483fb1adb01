// Stands in for a ComposeUiNode setter's type under the made-up name uinode.NodeSetter.
package uinode

typealias NodeSetter = Function2<*, *, Unit>
