/*
 * Analytics event for a chosen shot; prompt passes through toString, while image_url and id are
 * used as they are.
 */
package app.analytics.events

data class StoryboardShotSelected(
    val storyboardShot: StoryboardShot,
) : AnalyticsEvent(
    "storyboard_shot_selected",
    mapOf(
        "image_url" to storyboardShot.imageUrl,
        "id" to storyboardShot.id,
        "prompt" to storyboardShot.prompt.toString()
    )
)
