// Stands in for Kotlin's list and map builders under made-up names: listOf over an array (ListFactory.listOf, as Java
// calls it), buildList's parts (ListFactory.create is createListBuilder, immutable its build: a read-only copy) and
// the empty map (EventParams.empty).
package collections

object ListFactory {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()
    fun <T> create(): MutableList<T> = ArrayList()
}

fun <T> MutableList<T>.immutable(): List<T> = toList()

object EventParams {
    fun <K, V> empty(): Map<K, V> = emptyMap()
}
