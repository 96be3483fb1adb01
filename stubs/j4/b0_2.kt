// Stands in for ui's semantics property setters under the short name j4.b0_2: b the test tag, f the role
// (by its number: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package j4

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag

object b0_2 {
    @JvmStatic fun b(receiver: SemanticsPropertyReceiver, tag: String) { receiver.testTag = tag }
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = when (role) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> Role.Button
        }
    }

    /** e: the progress range (progressBarRangeInfo). */
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) { receiver.progressBarRangeInfo = info }
}
