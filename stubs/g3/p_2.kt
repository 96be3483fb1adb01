// Stands in for Compose UI's FocusManager under the short name g3.p_2 (its clearFocus as the short member c, in
// app/ui/compose/FocusShortNames.kt).
package g3

typealias p_2 = androidx.compose.ui.focus.FocusManager
