// Stands in for foundation's text-field internals under the short names app.layout.c1_2 (KeyCommand), e2_2
// (TextFieldKeyInput), m1_2 (LegacyTextFieldState) and w1_2 (TextContextMenuItems) that app.ui.compose.LambdaDispatcher uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

internal typealias c1_2 = androidx.compose.foundation.text.KeyCommand
internal typealias e2_2 = androidx.compose.foundation.text.TextFieldKeyInput
internal typealias m1_2 = androidx.compose.foundation.text.LegacyTextFieldState
internal typealias w1_2 = androidx.compose.foundation.text.TextContextMenuItems
