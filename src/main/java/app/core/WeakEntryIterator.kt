package app.core

import app.refcache.WeakKeyCache
import java.lang.ref.Reference
import java.util.AbstractMap

/**
 * Walks a weak-key cache's entries, giving each live key with its value and skipping the keys
 * already collected.
 */
class WeakEntryIterator(
    private val cache: WeakKeyCache,
    private val entries: MutableIterator<MutableMap.MutableEntry<Any?, Any?>>,
) : MutableIterator<Map.Entry<Any, Any?>> {
    private var next: Map.Entry<Any, Any?>? = null

    private fun advance(): Map.Entry<Any, Any?>? {
        while (next == null && entries.hasNext()) {
            val entry = entries.next()
            val key = (entry.key as Reference<*>).get() ?: continue
            next = AbstractMap.SimpleImmutableEntry(key, entry.value)
        }
        return next
    }

    override fun hasNext(): Boolean = advance() != null

    override fun next(): Map.Entry<Any, Any?> = (advance() ?: throw NoSuchElementException()).also { next = null }

    override fun remove() = entries.remove()
}
