package registry

/** Items by level ("NORMAL"); callers lock [items] around a replace. */
class ModelRegistry {
    val items: MutableList<Any> = ArrayList()

    fun removeEntry(item: Any, level: String) {
        items.remove(item)
    }

    fun addEntry(item: Any, level: String, index: Int) {
        items.add(index, item)
    }
}
