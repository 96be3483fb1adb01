/*
 * Holds a permission check on a SampleConfig and a walk through a RangeIndex's per-key tables,
 * which hops from one key toward another and collects the value stored at each hop.
 */
package app.core

import config.SampleConfig
import ranges.RangeIndex
import java.util.TreeMap

object SparseRangeUtils {

    @JvmStatic
    fun isSampleAllowed(range: SampleConfig, paramValue: Int, fromValue: Int): Boolean {
        // When exemptWhenDescending is set, a paramValue above fromValue is rejected. Otherwise
        // the config must be required, and paramValue must not be in exemptValues, where null
        // excludes nothing.
        if (paramValue > fromValue && range.exemptWhenDescending) {
            return false
        }

        val excludedParams = range.exemptValues
        return range.required && (excludedParams == null || !excludedParams.contains(paramValue))
    }

    @JvmStatic
    fun collectValuesInRange(
        invalidateCanvas: RangeIndex,
        from: Int,
        to: Int
    ): List<Any>? {
        // Equal ends give an empty list. Null means there is no path: either a key has no table,
        // or no key in its table lies between the current key and to.
        if (from == to) {
            return emptyList()
        }
        var currentKey = from
        val isAscending = to > from
        val remaining = mutableListOf<Any>()
        while (if (isAscending) {
                currentKey < to
            } else {
                currentKey > to
            }
        ) {
            @Suppress("UNCHECKED_CAST")
            val nextEntries = (invalidateCanvas.tables.get(currentKey) as TreeMap<Int, Any>?) ?: return null
            var nextKey = 0
            var validKey = false
            // Going up, take the largest key that does not pass the target; going down, the smallest.
            val keySet: Set<Int> = if (isAscending) nextEntries.descendingKeySet() else nextEntries.keys
            // Ascending from 1 to 5 with keys {2, 4, 7}, 7 is past 5, so 4 is taken. Each hop
            // moves strictly toward to, so the loop ends.
            for (i in keySet) {
                if (if (isAscending) currentKey + 1 <= i && i <= to else to <= i && i < currentKey) {
                    nextKey = i
                    validKey = true
                    break
                }
            }
            if (!validKey) {
                return null
            }
            val frame = nextEntries[nextKey]
            remaining.add(frame!!)
            currentKey = nextKey
        }

        return remaining
    }
}
