// Stands in for foundation's LazyGridSlots (the columns' sizes and positions) under the made-up name gridslots.GridSlotsResult.
package gridslots

class GridSlotsResult(@JvmField val kind: Int, @JvmField val sizes: IntArray, @JvmField val positions: IntArray)
