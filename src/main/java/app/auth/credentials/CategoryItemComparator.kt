/*
 * Orders categories by a three-level priority, lowest first: 0 for the category whose categoryId
 * equals suggestedCategoryId, 1 for a category holding an item with suggestedItemId, and 2 for
 * everything else, including entries that are not MagicCategory.
 */
package app.auth.credentials

import app.analytics.events.CategoryBase
import app.analytics.events.MagicCategory

class CategoryItemComparator(
	private val suggestedCategoryId: String,
	private val suggestedItemId: String,
) : Comparator<CategoryBase> {

	override fun compare(
		o1: CategoryBase,
		o2: CategoryBase,
	): Int {
		val priority1 = categoryPriority(o1)
		val priority2 = categoryPriority(o2)
		return compareValues(priority1, priority2)
	}

	private fun categoryPriority(category: CategoryBase): Int {
		return when (category) {
			is MagicCategory -> when {
				// Checked first, so the suggested category ranks 0 even if it also holds the
				// suggested item.
				category.categoryId == suggestedCategoryId -> 0
				category.itemContainsCategoryItem() -> 1
				else -> 2
			}

			else -> 2
		}
	}

	private fun MagicCategory.itemContainsCategoryItem(): Boolean {
		return items.any { it.itemId == suggestedItemId }
	}
}
