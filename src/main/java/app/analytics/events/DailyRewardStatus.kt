package app.analytics.events

/** Where a day of the daily reward stands for the user. */
enum class DailyRewardStatus {
    CLAIMED,
    AVAILABLE,
    LOCKED,
}
