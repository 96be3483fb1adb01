/*
 * Reports a "see more like this" tap, and a null item id becomes "null".
 */
package app.analytics.events

internal data class SimilarShotsSeeMoreLikeThis(val itemId: String?): AnalyticsEvent(
    name = "picker_see_more_like_this",
    params = mapOf("item_id" to itemId.toString())
)
