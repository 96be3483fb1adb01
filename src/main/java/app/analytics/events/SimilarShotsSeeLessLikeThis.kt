/*
 * Reports a "see less like this" tap, and a null item id becomes "null".
 */
package app.analytics.events

internal data class SimilarShotsSeeLessLikeThis(val itemId: String?): AnalyticsEvent(
    name = "picker_see_less_like_this",
    params = mapOf("item_id" to itemId.toString())
)
