package entries

/** An item of a [registry.ModelRegistry], known by its id. */
interface ModelItem {
    val id: Any?
}
