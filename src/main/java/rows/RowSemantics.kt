package rows

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** The semantics of a tappable list row: a button. */
object RowSemantics {
    @JvmField val DEFAULT: (SemanticsPropertyReceiver) -> Unit = { it.role = Role.Button }
}
