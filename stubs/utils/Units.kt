// Stands in for ui-unit's sp (a packed TextUnit) and ui-text's TextRange packing (start and end in one Long) under the
// made-up name utils.Units.
package utils

import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
