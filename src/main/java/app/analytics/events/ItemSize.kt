package app.analytics.events

/**
 * Size of the items of a magic category; title is its name in the API's item_size.
 */
enum class ItemSize(val title: String) {
    NORMAL("normal"),
    LARGE_TILE("large_tile")
}
