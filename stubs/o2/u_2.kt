// Stand-in: foundation's SelectionAdjustment constants under the short name o2.u_2 (d: no adjustment).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o2

import androidx.compose.foundation.text.selection.SelectionAdjustment

internal object u_2 {
    val d: SelectionAdjustment = SelectionAdjustment.None
}
