package app.analytics.events

/** Where the paywall's purchase stands: none started, one in progress (further taps are ignored), or one succeeded. */
enum class PurchaseStatus {
    NONE,
    PURCHASE_IN_PROGRESS,
    PURCHASE_SUCCESS,
}
