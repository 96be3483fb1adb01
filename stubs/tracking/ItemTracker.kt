// Stands in for a list of timed items (its length, and whether item i is active at a time), under the made-up name
// tracking.ItemTracker.
package tracking

interface ItemTracker {
    fun length(): Int
    fun isActive(index: Int, nowMs: Long): Boolean
}
