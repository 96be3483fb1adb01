// Stands in for Compose's Alignment.Horizontal under its short name.
package b3

typealias j_2 = androidx.compose.ui.Alignment.Horizontal
