// Stands in for Kotlin's listOf under the made-up name collections.ListBuilders.
package collections

object ListBuilders {
    @JvmStatic fun <T> of(vararg elements: T): List<T> = elements.toList()
}
