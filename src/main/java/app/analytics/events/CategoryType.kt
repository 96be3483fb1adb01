package app.analytics.events

/**
 * A dashboard category with its own handling, found from its tag.
 */
enum class CategoryType {
    DAILY_SHOTS,
    BUSINESS_SHOTS
}
