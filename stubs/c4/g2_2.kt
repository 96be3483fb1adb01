// Stands in for Compose UI's SoftwareKeyboardController under the short name c4.g2_2 (its hide as the short member
// a, in app/ui/compose/FocusShortNames.kt).
package c4

typealias g2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
