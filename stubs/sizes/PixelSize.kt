// Stand-in: Compose's IntSize (a packed Long: width in the high 32 bits, height in the low) as a merged magnifier case
// reads it, under a made-up name.
package sizes

class PixelSize(val packed: Long) {
    companion object {
        fun isEqual(first: Long, second: Long): Boolean = first == second
    }
}
