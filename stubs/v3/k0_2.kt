// Stand-in: ui's pointer-change helpers under the short name v3.k0_2 (l: the position change, consumed or not).
package v3

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object k0_2 {
    /** The change's movement as a packed Offset; ignoreConsumed counts a consumed change too. */
    @JvmStatic fun l(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}
