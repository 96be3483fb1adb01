// Stands in for Kotlin's listOf under the made-up name lists.ListFactory.
package lists

object ListFactory {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
