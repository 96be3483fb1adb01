// Stand-in: foundation's pager scroll-to-page state (internal there) under the short name z1.i0_2, as the merged lambda
// (MultiActionLambda kind 24) moves its pager by a drag delta: b the pager, whose q() is the page size with spacing,
// l() the current page, k(page) the page clamped to the page range, and s the target page. Nothing here creates one.
package z1

import androidx.compose.runtime.MutableIntState

abstract class i0_2 {
    /** The pager as the lambda reads it. */
    abstract class Pager {
        abstract val s: MutableIntState

        abstract fun q(): Int

        abstract fun l(): Int

        abstract fun k(page: Int): Int
    }

    abstract val b: Pager
}
