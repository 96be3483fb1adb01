package sorting

/** An item that a sort orders by name and, among equals, by its position. */
data class SortItem(val name: String, val position: Int)
