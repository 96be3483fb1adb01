/*
 * Holds one shot's id and image URL, with an optional prompt.
 */
package app.analytics.events

data class StoryboardShot(
    val id: String,
    val imageUrl: String,
    val prompt: String?,
)
