// Stands in for Compose ui's PointerInputScope under its short name (v3.z_2).
package v3

typealias z_2 = androidx.compose.ui.input.pointer.PointerInputScope
