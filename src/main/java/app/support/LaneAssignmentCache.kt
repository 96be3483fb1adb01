package app.support

/** Which lane each item of a staggered list was put in, by index; -1 for one not placed yet. */
class LaneAssignmentCache {
    private val lanes = ArrayList<Int>()

    fun laneOf(index: Int): Int = lanes.getOrElse(index) { -1 }

    fun assign(index: Int, lane: Int) {
        while (lanes.size <= index) lanes.add(-1)
        lanes[index] = lane
    }
}

/** Writes the lanes of [cache] out, "index:lane" by item, for a log. */
class StringFormatter(private val cache: LaneAssignmentCache) {
    fun format(count: Int): String = (0 until count).joinToString(",") { "$it:${cache.laneOf(it)}" }
}
