// Stands in for kotlinx.collections.immutable's Iterable.toPersistentList() under the package the code imports it from.
package app.chat.components

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList as persistent

fun <E> Iterable<E>.toPersistentList(): PersistentList<E> = persistent()
