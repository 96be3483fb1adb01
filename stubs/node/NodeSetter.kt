// Stands in for a ComposeUiNode setter's type under the made-up name node.NodeSetter.
package node

typealias NodeSetter = Function2<*, *, Unit>
