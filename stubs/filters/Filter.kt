// Stands in for a predicate with apply (Guava's form) under the made-up name filters.Filter.
package filters

fun interface Filter {
    fun apply(item: Any?): Boolean
}
