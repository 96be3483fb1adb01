// Stands in for foundation's GridCells.Fixed (whose count is private) under the made-up name gridcells.FixedCells.
package gridcells

class FixedCells(@JvmField val count: Int)
