package app.core

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

// Waits for an event with the secondary button pressed in which every pointer has just gone down.
suspend fun AwaitPointerEventScope.awaitFirstMatchingItem(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()
        // Events that fail this are dropped. The loop only ends on a match.
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}
