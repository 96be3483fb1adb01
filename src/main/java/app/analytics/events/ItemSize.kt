package app.analytics.events

/**
 * Size of the items of a magic category.
 */
enum class ItemSize {
    NORMAL,
    LARGE_TILE
}
