// Stand-in: paging's flattened page controller (internal there) under its short name: m records each indexed page
// event, keeping them in order.
package b10

class y_2 {
    val recorded = mutableListOf<IndexedValue<*>>()

    fun m(value: IndexedValue<*>) {
        recorded.add(value)
    }
}
