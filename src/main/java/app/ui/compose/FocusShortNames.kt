package app.ui.compose

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

// Compose's focus and keyboard calls under the short member names SideEffectCollector case 14 uses: c clears the
// focus (the direction and the refresh flag are Compose-internal; force is kept), a hides the keyboard.
internal fun FocusManager.c(direction: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)

internal fun SoftwareKeyboardController.a() = hide()
