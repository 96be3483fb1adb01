/*
 * Pairs an event id with a video URL that may still be null.
 */
package app.analytics.events

data class MagicTask(
    val eventId: String,
    val videoUrl: String?
)
