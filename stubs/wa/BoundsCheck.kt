// Stand-in: RecyclerView's ViewBoundsCheck.BoundFlags (package-private there) under the made-up name wa.BoundsCheck:
// a child's start and end compared with the parent's, matched against a mask of wanted outcomes.
package wa

class BoundsCheck {
    @JvmField var flags = 0
    @JvmField var parentStart = 0
    @JvmField var parentEnd = 0
    @JvmField var childStart = 0
    @JvmField var childEnd = 0

    /** 1 when x > y, 2 when equal, 4 when x < y. */
    private fun compare(x: Int, y: Int): Int = if (x > y) 1 else if (x == y) 2 else 4

    /** Each 4-bit group of [flags] that is set must contain the outcome of its comparison. */
    fun matches(): Boolean {
        val checks = intArrayOf(
            compare(childStart, parentStart),
            compare(childStart, parentEnd),
            compare(childEnd, parentStart),
            compare(childEnd, parentEnd),
        )
        for (i in checks.indices) {
            val wanted = (flags shr (4 * i)) and 7
            if (wanted != 0 && (wanted and checks[i]) == 0) return false
        }
        return true
    }
}
