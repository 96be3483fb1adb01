// Stands in for Compose's ui.Modifier under its short name.
package t1

typealias j0_2 = androidx.compose.ui.Modifier
