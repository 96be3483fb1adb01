// Stand-in: RecyclerView's ViewBoundsCheck.Callback as a layout manager answers it (its children, its padded
// bounds, each child's decorated edges), under the made-up name listlayout.BoundsCallback.
package listlayout

import android.view.View

interface BoundsCallback {
    fun getChildView(index: Int): View?
    fun getCount(): Int
    fun getAvailableHeight(): Int
    fun getTopOffset(childAt: View): Int
    fun getBottomOffset(childAt: View): Int
}
