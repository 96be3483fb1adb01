// Stands in for ui's key event (the wrapper of Android's) and its type under the made-up names keys.KeyEventWrapper
// and keys.KeyEventUtils, as app.layout.EventCallback's key handlers read them.
package keys

import android.view.KeyEvent

typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent

/** The Android key event that the wrapper holds. */
val KeyEventWrapper.nativeEvent: KeyEvent get() = nativeKeyEvent

object KeyEventUtils {
    /** KeyEventType's number for the event: 2 key down, 1 key up, 0 unknown. */
    fun type(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
