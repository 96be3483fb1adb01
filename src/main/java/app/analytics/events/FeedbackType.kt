package app.analytics.events

/**
 * A rate popup answer; value is sent as answer.
 */
enum class FeedbackType(val value: String) {
    LIKE("like"),
    DISLIKE("dislike");
}
