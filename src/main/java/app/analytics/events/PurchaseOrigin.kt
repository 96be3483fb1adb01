package app.analytics.events

/** The plan a subscription purchase starts from: none, or the weekly, monthly or yearly one. */
enum class PurchaseOrigin {
    FROM_FREE,
    FROM_WEEK,
    FROM_MONTH,
    FROM_YEAR,
}
