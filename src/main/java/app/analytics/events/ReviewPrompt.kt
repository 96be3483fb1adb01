/*
 * Plain class rather than a data class, so instances compare by identity, not by their fields.
 */
package app.analytics.events

class ReviewPrompt(
    val trigger: ReviewTrigger,
    val reviewMethod: ReviewMethod,
    val count: Int
)
