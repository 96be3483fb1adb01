// Stands in for Compose ui's focus owner (its FocusManager face) under the short name g3.p_2: c(direction, force,
// refresh) is its clearFocus as decompiled code calls it (8 = FocusDirection.Exit), which FocusManager.clearFocus(force) makes.
package g3

import androidx.compose.ui.focus.FocusManager

typealias p_2 = FocusManager

@Suppress("UNUSED_PARAMETER")
fun FocusManager.c(direction: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
