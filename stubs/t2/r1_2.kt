// Stand-in: a Material 3 drag state (internal in the library) as merged drag cases read it: the scope its drag work runs in.
package t2

import kotlinx.coroutines.CoroutineScope

open class r1_2(@JvmField val coroutineScope: CoroutineScope) {
    /** Where the last drag went, as a packed Offset; the drag handlers' launched work records it. */
    @JvmField var lastDrag: Long = 0L
}
