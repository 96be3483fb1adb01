// Stands in for the text field selection manager's menu actions under the short names the decompiled context menu
// builds them by: p0_2(manager, completion, kind) the clipboard actions run in the menu's scope (1 cut, 2 copy,
// 3 paste), a1_2(manager, kind) the plain ones (0 hides the toolbar, 1 selects all, 2 asks for autofill).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o2

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
internal fun p0_2(manager: TextFieldSelectionManager, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        1 -> manager.cut()?.join()
        2 -> manager.copy(true)?.join()
        else -> manager.paste()?.join()
    }
}

internal fun a1_2(manager: TextFieldSelectionManager, kind: Int): () -> Unit = {
    when (kind) {
        0 -> manager.hideSelectionToolbar()
        1 -> manager.selectAll()
        else -> manager.autofill()
    }
}
