// Stands in for kotlinx.collections.immutable's Iterable.toPersistentList() (library not in the build): a read-only copy.
package app.chat.components

fun <E> Iterable<E>.toPersistentList(): List<E> = java.util.Collections.unmodifiableList(toList())
