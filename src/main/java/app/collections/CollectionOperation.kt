/*
 * Each constant is a function that casts its argument to a collection or iterator type, makes one
 * call on it and returns the result. DelegatingIterator hands HAS_NEXT, NEXT and REMOVE to its
 * perform method.
 */
package app.collections

// Operations applied to a wrapped collection or iterator.
internal enum class CollectionOperation : (Any) -> Any? {
    CLEAR {
        // An argument of the wrong type fails with ClassCastException, and CLEAR and REMOVE return
        // Unit.
        override fun invoke(binding: Any): Any? =
            (binding as MutableCollection<*>).clear()
    },

    HASH_CODE {
        override fun invoke(binding: Any): Any? =
            (binding as Collection<*>).hashCode()
    },
    IS_EMPTY {
        override fun invoke(binding: Any): Any? =
            (binding as Collection<*>).isEmpty()
    },
    SIZE {
        override fun invoke(binding: Any): Any? =
            (binding as Collection<*>).size
    },

    HAS_NEXT {
        override fun invoke(binding: Any): Any? = (binding as Iterator<*>).hasNext()
    },
    NEXT {
        override fun invoke(binding: Any): Any? = (binding as Iterator<*>).next()
    },

    REMOVE {
        override fun invoke(binding: Any): Any? = (binding as MutableIterator<*>).remove()
    },
}
