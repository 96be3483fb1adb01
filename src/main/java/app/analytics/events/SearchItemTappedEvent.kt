/*
 * Analytics event "search_item_tapped" that maps tap details to string parameters. isCustomStyle
 * is sent as "is_community_template". A null category becomes an empty "template_category", so a
 * missing category and an empty one look the same.
 */
package app.analytics.events

import app.domain.entities.CommunityType

data class SearchItemTappedEvent(
    val text: String,
    val communityType: CommunityType,
    val isCustomStyle: Boolean,
    val itemId: String,
    val category: String?
) : AnalyticsEvent(
    name = "search_item_tapped",
    params = mapOf(
        "is_community_template" to isCustomStyle.toString(),
        "template_category" to (category ?: ""),
        "community_type" to communityType.apiValue,
        "template_id" to itemId,
        "text" to text
    )
) {
    override fun toString(): String =
        "SearchItemTapped(text=$text, communityType=$communityType, isCustomStyle=$isCustomStyle, itemId=$itemId, category=$category)"
}
