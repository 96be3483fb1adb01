/*
 * Analytics event for the start of a storyboard media upload. The images map is appended after the
 * fixed keys, so an image entry named prompt, ratio, balance, price or user_flow replaces that
 * fixed value.
 */
package app.analytics.events

data class StoryboardMediaUploadingStarted(
    val prompt: String,
    val ratio: String,
    val images: Map<String, String>,
    val balance: Int,
    val price: Int,
    val userFlow: UserFlow
) : AnalyticsEvent(
    "storyboard_media_uploading_started",
    mapOf(
        "prompt" to prompt,
        "ratio" to ratio,
        "balance" to balance.toString(),
        "price" to price.toString(),
        "user_flow" to userFlow.value
    ) + images
)
