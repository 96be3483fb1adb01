// Stands in for Compose's Alignment.Vertical under its short name.
package b3

typealias k_2 = androidx.compose.ui.Alignment.Vertical
