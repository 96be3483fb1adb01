/*
 * Reports a storyboard shot being deselected, sending its image URL, id and stringified prompt.
 */
package app.analytics.events

data class StoryboardShotUnselected(
  val storyboardShot: StoryboardShot,
) : AnalyticsEvent(
  Name,
  mapOf(
    "image_url" to storyboardShot.imageUrl,
    "id" to storyboardShot.id,
    "prompt" to storyboardShot.prompt.toString()
  )
) {
  companion object {
    const val Name = "storyboard_shot_unselected"
  }
}
