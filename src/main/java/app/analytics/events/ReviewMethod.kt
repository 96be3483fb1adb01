package app.analytics.events

/**
 * How the review is asked for: in-app or in the store; value is sent as review_method.
 */
enum class ReviewMethod(val value: String) {
    EMBEDDED("embedded"),
    EXTERNAL("external");
}
