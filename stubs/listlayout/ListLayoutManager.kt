// Stand-in: RecyclerView's LayoutManager under the made-up name listlayout.ListLayoutManager (start and end padding
// are its top and bottom padding).
package listlayout

import androidx.recyclerview.widget.RecyclerView

abstract class ListLayoutManager : RecyclerView.LayoutManager() {
    fun getStartPadding(): Int = paddingTop
    fun getEndPadding(): Int = paddingBottom
}
