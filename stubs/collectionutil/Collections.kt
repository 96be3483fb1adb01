// Stands in for Kotlin's collection internals under made-up names: its empty list (collectionutil.EmptyItems), empty
// map (EventParams.empty) and the single-element reads of its immutable copies (CollectionUtils).
package collectionutil

object EmptyItems : List<Nothing> by emptyList(), RandomAccess, java.io.Serializable {
    @JvmStatic val EMPTY: EmptyItems get() = this
}

object EventParams {
    @JvmStatic fun empty(): Map<Any?, Any?> = emptyMap()
}

object CollectionUtils {
    @JvmStatic fun singleItem(items: Iterable<Any?>): Any? = items.single()
    @JvmStatic fun singleListItem(list: List<Any?>): Any? = list.single()
}
