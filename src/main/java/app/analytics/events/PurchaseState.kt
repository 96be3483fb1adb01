package app.analytics.events

/** Where the paywall's purchase stands: none running, a purchase or a restore of purchases in progress. */
enum class PurchaseState {
    NONE,
    PURCHASE_IN_PROGRESS,
    RESTORE_IN_PROGRESS,
}
