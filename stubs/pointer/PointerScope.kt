// Stands in for ui's AwaitPointerEventScope under the made-up name pointer.PointerScope.
package pointer

typealias PointerScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
