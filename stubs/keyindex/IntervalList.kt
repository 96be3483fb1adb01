// Stand-in: Compose foundation's NearestRangeKeyIndexMap (internal) under the made-up name that ConfigLambda uses:
// the keys of the items in a range of a lazy list's content.
package keyindex

import lazylist.ListIntervalContent

class IntervalList(val range: IntRange, val content: ListIntervalContent) {
    val keys: List<Any> = range.filter { it < content.keys.size }.map { content.keys[it] }

    fun getIndex(key: Any): Int = range.first + keys.indexOf(key)
}
