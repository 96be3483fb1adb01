package pool

import app.refcache.LookupKey

/**
 * One object a thread, made on the thread's first get: kind 4 holds the lookup key that the
 * weak-key caches of app.refcache reuse instead of allocating one a lookup.
 */
class ObjectPool(private val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        4 -> LookupKey()
        else -> throw IllegalArgumentException("no pooled object of kind $kind")
    }
}
