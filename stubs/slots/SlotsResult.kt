// Stands in for foundation's LazyStaggeredGridSlots (the lanes' positions and sizes) under the made-up name slots.SlotsResult.
package slots

class SlotsResult(@JvmField val kind: Int, @JvmField val positions: IntArray, @JvmField val sizes: IntArray)
