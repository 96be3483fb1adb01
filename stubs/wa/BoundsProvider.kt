// Stand-in: RecyclerView's ViewBoundsCheck.Callback (a layout's bounds and its children's) under the made-up name
// wa.BoundsProvider.
package wa

import android.view.View

interface BoundsProvider {
    fun parentStart(): Int
    fun parentEnd(): Int
    fun childAt(index: Int): View
    fun childStart(view: View): Int
    fun childEnd(view: View): Int
}
