/*
 * Exposes a BaseBundle2's data as a MutableMap<String, Any?>. Size and key lookups read the
 * inherited data map directly, while get, put, putAll, remove and clear go through readValue and
 * writeValue, and removal is done by writing null.
 */
package app.bundle

open class DataMap(
    parent: BaseBundle2? = null,
    kind: String? = null,
) : BaseBundle2(parent, kind), MutableMap<String, Any?> {

    override val size: Int
        get() = data.size

    override fun containsKey(key: String): Boolean = data.containsKey(key)

    override fun containsValue(value: Any?): Boolean = data.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() = data.entries.mapNotNull { it as? MutableMap.MutableEntry<String, Any?> }.toMutableSet()

    override val keys: MutableSet<String> get() = data.keys

    override val values: MutableCollection<Any?> get() = data.values.map { it }.toMutableList()

    override fun clear() {
        data.keys.forEach { writeValue(it, null) }
    }

    override fun isEmpty(): Boolean = data.isEmpty()

    override operator fun get(key: String): Any? = readValue(key, null)

    /**
     * Returns the value just written, not the value it replaces.
     */
    override fun put(key: String, value: Any?): Any? = value.also { writeValue(key, value) }

    override fun putAll(from: Map<out String, Any?>) {
        from.forEach { (k, v) -> writeValue(k, v) }
    }

    /**
     * Reads the current value first so it can be returned, then clears the key by writing null.
     */
    override fun remove(key: String): Any? = readValue(key, null).also { writeValue(key, null) }
}
