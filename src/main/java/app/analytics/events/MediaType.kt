package app.analytics.events

/**
 * Kind of a medium; sent lower-cased by name.
 */
enum class MediaType {
    IMAGE,
    VIDEO,
    TEXT;

    companion object {
        /** Ignores case; null or no match gives null. */
        @JvmStatic
        fun parse(value: String?): MediaType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
