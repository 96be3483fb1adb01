// Stand-in: Compose's Velocity scaling (Velocity.times) under the short name z4.q_2.h, on the packed value (x in the
// high 32 bits, y in the low, as floats).
package z4

object q_2 {
    @JvmStatic
    fun h(scale: Float, packed: Long): Long {
        val x = Float.fromBits((packed ushr 32).toInt()) * scale
        val y = Float.fromBits(packed.toInt()) * scale
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
