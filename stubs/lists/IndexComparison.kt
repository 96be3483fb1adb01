// Stands in for Compose foundation's visible-item search comparison (item index against a target index) under the
// made-up name lists.IndexComparison; [kind] is the merged lambda's index.
package lists

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo

class IndexComparison(private val target: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Int {
    override fun invoke(item: Any?): Int = (item as LazyStaggeredGridItemInfo).index - target
}
