// Stands in for ui's focus owner under the made-up name focus.FocusOwner (the owner is the focus manager that the
// composition hands out), as app.layout.EventCallback's D-pad handler moves focus by FocusDirection's number.
package focus

import androidx.compose.ui.focus.FocusDirection

typealias FocusOwner = androidx.compose.ui.focus.FocusManager

/** Moves focus by FocusDirection's number (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down); the flag is the owner's own (true at every call). */
@Suppress("UNUSED_PARAMETER")
fun FocusOwner.moveFocus(direction: Int, force: Boolean): Boolean {
    val focusDirection = when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        else -> return false
    }
    return moveFocus(focusDirection)
}
