// Stands in for ui-geometry's Offset under the made-up name geometry.PointerOffset: the box of a packed offset, and
// Offset's operators on packed offsets.
package geometry

import androidx.compose.ui.geometry.Offset

class PointerOffset(@JvmField val offset: Long) {
    val packedValue: Long get() = offset

    companion object {
        @JvmStatic fun plus(first: Long, second: Long) = (Offset(first) + Offset(second)).packedValue
        @JvmStatic fun minus(first: Long, second: Long) = (Offset(first) - Offset(second)).packedValue
        @JvmStatic fun times(factor: Float, offset: Long) = (Offset(offset) * factor).packedValue
        @JvmStatic fun div(divisor: Float, offset: Long) = (Offset(offset) / divisor).packedValue
        @JvmStatic fun getDistance(offset: Long) = Offset(offset).getDistance()
    }
}
