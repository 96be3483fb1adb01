// Stands in for ui's semantics property setters (SemanticsPropertiesKt) under the made-up name app.semantics.ChatMessageStatements.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

object ChatMessageStatements {
    @JvmStatic
    fun setSelected(receiver: SemanticsPropertyReceiver, selected: Boolean) {
        receiver.selected = selected
    }
}
