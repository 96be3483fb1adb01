package app.chat.components

import java.util.Arrays

/**
 * Converts an Iterable<E> to an immutable list.
 * If the Iterable already is one, or is a persistent list or its builder, that is used directly.
 * Otherwise the elements are appended to the predefined empty persistent vector.
 */
fun <E> Iterable<E>.toImmutableList(): p20.b_2<E> {
    // If already an immutable list, no copying is needed.
    (this as? p20.b_2<E>)?.let { return it }

    // A persistent list is returned as is, a persistent list builder is built.
    val persistent: p20.d_2<E>? = (this as? p20.d_2<E>)
        ?: (this as? p20.c_2<E>)?.let { (it as q20.e_2<E>).a() }
    if (persistent != null) {
        return persistent
    }

    // The predefined empty persistent vector
    val empty = q20.h_2.y
    if (this is Collection<E>) {
        // Small enough to stay a single buffer
        if (this.size + empty.size <= 32) {
            // copyOf keeps empty's elements and pads the new slots with null. The loop fills those
            // slots starting at empty.size.
            val copy = Arrays.copyOf(empty.x, this.size + empty.size)
            var index = empty.size
            for (element in this) {
                copy[index] = element
                index++
            }
            return q20.h_2(copy)
        }
        val builder = empty.a()
        builder.addAll(this)
        return builder.a()
    }
    // A plain Iterable has no known size, so it always goes through the builder.
    val builder = empty.a()
    // Add all elements to the builder.
    builder.addAll(this)
    // Return the persistent list.
    return builder.a()
}
