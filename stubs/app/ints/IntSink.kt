// Stands in for a sink of int values under the made-up name app.ints.IntSink: it keeps them in the order received.
package app.ints

object IntSink {
    val values = ArrayList<Int>()

    fun accept(i: Int) {
        values.add(i)
    }
}
