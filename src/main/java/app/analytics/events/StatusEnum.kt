package app.analytics.events

/** How a dashboard screen lays out its items. */
enum class StatusEnum {
    CATEGORIES,
    GRID,
    WATERFALL,
    NONE,
}
