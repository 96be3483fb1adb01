// Stands in for Kotlin's list helpers under the made-up names of collections: listOf (ListFactory.listOf,
// ListUtils.listOf, Lists.of over an array), a new mutable list to build (ListFactory.create) and its read-only copy
// (immutable), emptyMap (EventParams.empty) and CollectionsKt.throwIndexOverflow (IndexChecks).
package collections

object ListFactory {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.toList()

    @JvmStatic fun <T> create(): MutableList<T> = ArrayList()
}

fun <T> MutableList<T>.immutable(): List<T> = java.util.Collections.unmodifiableList(ArrayList(this))

object ListUtils {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.toList()
}

object Lists {
    @JvmStatic fun <T> of(elements: Array<out T>): List<T> = elements.toList()
}

object EventParams {
    @JvmStatic fun <K, V> empty(): Map<K, V> = emptyMap()
}

object IndexChecks {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
