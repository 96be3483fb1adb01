package app.analytics.events

/**
 * What asked for a review prompt; value is sent as trigger.
 */
enum class ReviewTrigger(val value: String) {
    AFTER_SHARE("after_share");
}
