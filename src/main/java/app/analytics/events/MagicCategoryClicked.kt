/*
 * Analytics event for a tapped category, logging its title and its id.
 */
package app.analytics.events

class MagicCategoryClicked(
    val title: String,
    val categoryId: String,
) : AnalyticsEvent("magic_category_clicked", mapOf(
    "title" to title,
    "categoryId" to categoryId,
)) {

    override fun toString(): String {
        return "MagicCategoryClicked(title=$title, categoryId=$categoryId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicCategoryClicked) return false

        if (title != other.title) return false
        return categoryId == other.categoryId
    }

    /**
     * Mixes the title hash and then the id hash with the 31 multiplier. For example, title "a"
     * (hash 97) and id "b" (hash 98) give 31*97+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }
}
