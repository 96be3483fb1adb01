// Stands in for Media3's ParsableBitArray (a bit reader over a byte array) under the short name a8.u_2.
package a8

import androidx.media3.common.util.ParsableBitArray

class u_2(data: ByteArray) {
    private val bits = ParsableBitArray(data)

    /** The bits not read yet. */
    fun b(): Int = bits.bitsLeft()

    /** The next [count] bits as an int. */
    fun i(count: Int): Int = bits.readBits(count)

    /** Skips to the next whole byte. */
    fun c() = bits.byteAlign()
}
