// Stands in for ui's PointerInputChange and PointerEvent under the made-up names pointer.PointerChange and
// pointer.PointerFrame.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

typealias PointerFrame = androidx.compose.ui.input.pointer.PointerEvent
