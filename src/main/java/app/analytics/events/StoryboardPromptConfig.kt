/*
 * Plain holder of storyboard and ad prompt settings, compared by identity.
 */
package app.analytics.events

class StoryboardPromptConfig(
    val storyboardAdsInput: List<*>,
    val storyboardPromptPlaceholder: String,
    val adsPromptPlaceholder: String,
    val storyboardIds: List<*>?,
    val adIds: List<*>?,
    val storyboardCount: Int,
    val adsCount: Int
)
