/*
 * Fetches raw category data from categoriesApi and turns each entry into a MagicCategory. Its
 * items are filtered by isSupported and, when applicable, by hidden item id patterns taken from
 * configFlow. Categories left without items are dropped, so the result holds only non-empty
 * categories, in API order.
 */
package app.auth.credentials

import app.analytics.events.LabelProvider
import app.analytics.events.MagicCategory
import app.analytics.events.OnboardingAnswers
import app.data.impl.api.models.MagicItemData
import app.data.impl.api.models.toApiValue
import app.data.impl.api.models.toDomain
import hd.toMagicItem
import app.util.ActivityUtils

class CategoryLoadLambda(
	private val itemsRepository: ItemsRepository,
	private val keySource: String,
	private val keyProvider: LabelProvider,
	private val value: OnboardingAnswers,
) {

	suspend operator fun invoke(): List<MagicCategory> {
		// The current value of configFlow is read as a list of regex patterns, and duplicate
		// patterns collapse in the set.
		val accessProviders =
			(itemsRepository.configFlow.value as List<String>).toSet()

		val magicCategoryDatas = itemsRepository.categoriesApi
			.getCategories(
				keySource,
				keyProvider.getDisplayName(),
				value.toApiValue().toMutableMap()
			)

		val magicCategories = mutableListOf<MagicCategory>()
		for (magicCategoryData in magicCategoryDatas) {
			// Hidden item patterns apply unless a minimum version is set and the app version is unknown or meets it
			val useAll = !magicCategoryData.minAndroidVersion
				.isNullOrEmpty() &&
					ActivityUtils.getAppVersion(itemsRepository.context)?.let { androidVersion ->
						ActivityUtils.compareVersions(androidVersion, magicCategoryData.minAndroidVersion) >= 0
					} != false

			// A null items list is treated as empty, so that category is dropped at the end.
			var magicItems: List<MagicItemData> =
				magicCategoryData.items ?: listOf()
			magicItems = magicItems.filter {
				if (useAll)
					it.isSupported()
				else it.isSupported() &&
						!accessProviders.any { pattern -> Regex(pattern).matches(it.itemId) }
			}

			magicCategories.add(
				MagicCategory(
					categoryId = magicCategoryData.categoryId,
					created = magicCategoryData.created,
					id = magicCategoryData.id,
					itemSize = magicCategoryData.itemSize.toDomain(),
					items = magicItems.map(MagicItemData::toMagicItem),
					title = magicCategoryData.title,
					type = magicCategoryData.type,
					updated = magicCategoryData.updated,
					weight = magicCategoryData.weight,
					fixedPosition = magicCategoryData.fixedPosition,
				)
			)
		}
		return magicCategories.filter {
			it.items.isNotEmpty()
		}
	}
}
