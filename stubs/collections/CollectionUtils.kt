// Stands in for Kotlin's CollectionsKt as Java calls it (first, last, firstOrNull as findProduct, joinToString with
// its default mask, chunked, sorted, sortedWith, toList, toCollection into an ArrayList) under the made-up name
// collections.CollectionUtils (also app.collections.CollectionUtils, app.util.CollectionUtils: aliases-appstart.txt).
package collections

object CollectionUtils {
    @JvmStatic fun first(list: List<Any?>): Any? = list.first()
    @JvmStatic fun last(list: List<Any?>): Any? = list.last()
    @JvmStatic fun findProduct(list: List<Any?>): Any? = list.firstOrNull()
    @JvmStatic fun chunked(items: Iterable<Any?>, size: Int): List<List<Any?>> = items.chunked(size)
    @JvmStatic fun toArrayList(items: Collection<Any?>): ArrayList<Any?> = ArrayList(items)
    @JvmStatic fun toList(items: Iterable<Any?>): List<Any?> = items.toList()
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun sorted(items: Iterable<Any?>): List<Any?> = (items as Iterable<Comparable<Any>>).sorted()
    @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)

    /** joinToString's default form: a set bit of [mask] takes that argument's default (separator, prefix, postfix, transform). */
    @JvmStatic fun joinToString(items: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                                transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0) ", " else separator ?: "", if (mask and 2 != 0) "" else prefix ?: "",
            if (mask and 4 != 0) "" else postfix ?: "", transform = if (mask and 32 != 0) null else transform,
        )
}
