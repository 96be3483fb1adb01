package app.analytics.events

/** How a dashboard segment lays out its categories, from the schema's layout_style. */
enum class CategoriesLayout(val value: String) {
    CATEGORIES("categories"),
    GRID("grid"),
    WATERFALL("waterfall"),
    NONE("");

    companion object {
        /** An unknown or missing style is NONE. */
        fun fromString(value: String?): CategoriesLayout = entries.firstOrNull { it != NONE && it.value == value } ?: NONE
    }
}
