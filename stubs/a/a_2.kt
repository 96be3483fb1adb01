// Stands in for ui-unit and ui-text functions under the short class name a.a_2: a TextUnit of sp and a TextRange,
// both as their packed Longs.
package a

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.sp

object a_2 {
    @JvmStatic fun p(value: Number) = value.toFloat().sp.packedValue
    /** TextRange(start, end) packed as Compose packs it: start in the high 32 bits. */
    @JvmStatic fun f(start: Int, end: Int) = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
}
