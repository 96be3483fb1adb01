/*
 * Holds one category segment's tag, title, image and layout, and derives its kind from the tag.
 */
package app.analytics.events

data class CategoriesSegment(
    private val tag: String?,
    val title: String,
    val imageUrl: String,
    val layout: CategoriesLayout,
) {

    /**
     * Exposes the private tag as a getter.
     */
    fun getTag(): String? {
        return tag
    }

    /** The tag, under the name the dashboard's lookups read it by. */
    val id: String?
        get() = tag

    /**
     * Case-insensitive match, so a tag like "Top_Reels" counts as a reel; a null tag gives false.
     */
    val isReel: Boolean
        get() = tag?.contains("reel", true) == true

    val isFeatureSearch: Boolean
        get() = tag == "feature_search"

    /**
     * Only the two exact tags shown map to a type; any other tag, or null, gives null.
     */
    fun toCategoryType(): CategoryType? = when (tag) {
        "daily_shots" -> CategoryType.DAILY_SHOTS
        "business_shots" -> CategoryType.BUSINESS_SHOTS
        else -> null
    }
}
