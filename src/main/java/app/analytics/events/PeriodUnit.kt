package app.analytics.events

/**
 * Unit of a subscription period; parcelled by name.
 */
enum class PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN
}
