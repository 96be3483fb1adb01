// Stands in for ui-geometry Offset's static helpers on the packed Long, under the short name h3.b_2 (written h3.b_2k
// here by stubs/aliases-compose.txt, since h3.b_2 itself is Offset): g(scale, offset) the offset times scale; a(offset,
// value, mask) its copy with one side given: mask 1 keeps x and sets y, mask 2 keeps y and sets x (the axis part of a
// drag or scroll delta, as CaptureFunction reads it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package h3

import androidx.compose.ui.geometry.Offset

object b_2k {
    @JvmStatic fun g(scale: Float, packed: Long): Long = (Offset(packed) * scale).packedValue

    @JvmStatic fun a(packed: Long, value: Float, mask: Int): Long {
        val offset = Offset(packed)
        return (if (mask and 1 != 0) offset.copy(y = value) else offset.copy(x = value)).packedValue
    }
}
