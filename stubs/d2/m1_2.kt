// Stands in for foundation's text field state (LegacyTextFieldState: focus and the text's layout) under the short name
// d2.m1_2, as the text-field cursor reads it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d2

internal typealias m1_2 = androidx.compose.foundation.text.LegacyTextFieldState
