package app.refcache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The weak identity cache: entries are found by the very key object, and iterate as key and value. */
class IdentityCacheTest {
    @Test
    fun findsEntriesByIdentityNotEquality() {
        val cache = IdentityCache()
        val key = String(charArrayOf('k'))
        val twin = String(charArrayOf('k'))
        cache.put(key, 1)
        cache.put(twin, 2)

        assertEquals(1, cache.get(key))
        assertEquals(2, cache.get(twin))
        assertNull(cache.get(Any()))
        @Suppress("UNCHECKED_CAST")
        val entries = (cache as Iterable<Map.Entry<Any, Any?>>).map { it.key to it.value }
        assertEquals(setOf(1, 2), entries.map { it.second }.toSet())
        assertEquals(2, entries.count { it.first == "k" })
    }
}
