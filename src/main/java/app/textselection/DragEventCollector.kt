package app.textselection

import kotlin.jvm.internal.Ref

/**
 * Waits on the pointer [pointerId] and reports whether it was dragged, released or cancelled.
 */
class DragEventCollector(
    val pointerId: Long,
    val anchor: Ref.LongRef,
) : suspend (v3.b_2) -> PointerEventKind {

    /**
     * Drag takes precedence. The release check runs only when no change arrived or the anchor is
     * still unspecified.
     */
    override suspend fun invoke(scope: v3.b_2): PointerEventKind {
        val change = p1.j0_2.d(scope, pointerId, le.b_2(anchor, 6))
        // A change only counts as a drag once the anchor holds a specified packed offset
        if (change != null && (anchor.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return PointerEventKind.Drag
        }
        val up = q10.g0_2.L((scope as v3.n0_2).n0.Z.a) as v3.w_2
        // Anything other than a release is reported as Cancel.
        return if (v3.k0_2.e(up)) {
            up.a()
            PointerEventKind.Up
        } else {
            PointerEventKind.Cancel
        }
    }
}
