// Stands in for Compose's Alignment under its short name.
package b3

typealias l = androidx.compose.ui.Alignment
