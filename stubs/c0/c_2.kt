// Stand-in: foundation's text field mouse selection observer (an internal object of TextFieldSelectionManager), under the
// name the decompiled code uses: Y is its manager, l extends the selection to a position through the manager's own update.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package c0

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

internal class c_2(@JvmField val Y: TextFieldSelectionManager) {
    /** The manager's updateSelection(value, position, isStartOfSelection, isStartHandle = false, adjustment, touch = false). */
    fun l(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val update = TextFieldSelectionManager::class.java.declaredMethods.first { it.name.startsWith("access\$updateSelection") }
        update.invoke(null, Y, value, position.packedValue, isStartOfSelection, false, adjustment, false)
    }
}
