// Stand-in: kotlin.collections' ArraysKt.copyOfRange for a ByteArray, under the made-up name app.ranges.ByteRanges.
package app.ranges

object ByteRanges {
    @JvmStatic fun copyOfRange(bytes: ByteArray, fromIndex: Int, toIndex: Int): ByteArray = bytes.copyOfRange(fromIndex, toIndex)
}
