/*
 * Implements MutableIterator by passing hasNext, next and remove to the inherited perform,
 * together with the matching CollectionOperation.
 */
package app.collections

import app.delegate.DelegateHolder

import app.delegate.DelegatingObject

class DelegatingIterator(
    holder: DelegateHolder,
) : DelegatingObject(holder),
    MutableIterator<Any?> {
    /**
     * The cast throws if perform returns something other than a Boolean.
     */
    override fun hasNext(): Boolean = perform(CollectionOperation.HAS_NEXT) as Boolean

    override fun next(): Any? = perform(CollectionOperation.NEXT)

    override fun remove() {
        perform(CollectionOperation.REMOVE)
    }
}
