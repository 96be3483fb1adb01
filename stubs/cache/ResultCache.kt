// Stand-in: a cache of results by key, under the made-up names of cache (ResultCache, CacheKey, CachedResult).
package cache

class CacheKey(@JvmField val key: String)

class CachedResult(@JvmField val entry: Any)

class ResultCache {
    private val entries = HashMap<String, Any>()

    fun lookup(key: String): Any? = entries[key]

    fun put(key: String, value: Any) {
        entries[key] = value
    }
}
