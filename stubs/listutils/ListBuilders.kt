// Stands in for Kotlin's listOf under the made-up name listutils.ListBuilders.
package listutils

object ListBuilders {
    @JvmStatic fun <T> of(vararg items: T): List<T> = items.toList()
}
