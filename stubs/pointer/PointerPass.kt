// Stands in for ui's PointerEventPass under the made-up name pointer.PointerPass.
package pointer

typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
