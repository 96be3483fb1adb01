/*
 * Holds the state of a category tag: its CategoriesSegment, how many filters are new, and whether
 * the new-filters badge shows. The badge flag is stored apart from the count, so nothing in this
 * class keeps the two in agreement. Equality and hashing cover all three values.
 */
package app.dashboard.state

import app.analytics.events.CategoriesSegment

class TagUiState(
    val categoriesSegment: CategoriesSegment,
    val newFiltersCount: Int,
    val shouldShowNewFiltersBadge: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagUiState) return false

        if (categoriesSegment != other.categoriesSegment) return false
        if (newFiltersCount != other.newFiltersCount) return false
        if (shouldShowNewFiltersBadge != other.shouldShowNewFiltersBadge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoriesSegment.hashCode()
        // newFiltersCount is an Int, so it is added to the hash as is.
        result = 31 * result + newFiltersCount
        result = 31 * result + shouldShowNewFiltersBadge.hashCode()
        return result
    }

    override fun toString(): String {
        return "TagUiState(categoriesSegment=$categoriesSegment, newFiltersCount=$newFiltersCount, shouldShowNewFiltersBadge=$shouldShowNewFiltersBadge)"
    }
}
