package app.analytics.events

/**
 * Kind of a dashboard pill.
 */
enum class PillType {
    SALE
}
