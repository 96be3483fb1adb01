/*
 * Describes a community feed page by id, title key with fallback text and request path;
 * DEFAULT_FEED is the popular preset.
 */
package app.analytics.events

data class CommunityFeedPageConfiguration(
    val id: String,
    val fallbackTitle: String,
    val titleKey: String,
    val path: String
) {
    companion object {
        val DEFAULT_FEED = CommunityFeedPageConfiguration(
            id = "default",
            fallbackTitle = "Popular",
            titleKey = "popular",
            path = "community/items",
        )
    }
}
