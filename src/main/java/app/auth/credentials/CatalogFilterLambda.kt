/*
 * Loads the catalog's categories off the main thread, then orders them so the suggested category
 * comes first and categories holding the suggested item follow it. Each category's items are then
 * reordered with SortingComparator, keyed on the suggested item id.
 */
package app.auth.credentials

import app.ai.profile.SortingComparator
import app.analytics.events.CategoryBase
import app.analytics.events.LabelProvider
import app.analytics.events.MagicCategory
import app.analytics.events.OnboardingAnswers
import app.auth.credentials.AppliedStep as DispatchCoroutine
import app.chat.ai.DispatchStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

class CatalogFilterLambda(
	private val itemsRepository: ItemsRepository,
	private val suggestedItemId: String,
	private val suggestedCategoryId: String,
	private val keyProvider: LabelProvider,
	private val keySource: String,
	private val value: OnboardingAnswers,
) {
	suspend operator fun invoke(): List<MagicCategory> {
		// CategoryLoadLambda does the API call and the item filtering, so it runs on
		// Dispatchers.IO; the sorting that follows runs back on the caller's context.
		val list = withContext(Dispatchers.IO) {
			CategoryLoadLambda(
				itemsRepository,
				keySource,
				keyProvider,
				value,
			).invoke()
		}
		// sortedWith is stable, so categories with the same priority keep the order the API
		// returned.
		val sortedCategories = list.sortedWith(
			CategoryItemComparator(
				suggestedCategoryId,
				suggestedItemId,
			)
		)
		val list1 = mutableListOf<CategoryBase>()
		sortedCategories.forEach { magicCategory ->
			(if (magicCategory is MagicCategory) {
				magicCategory.copy(
					items = magicCategory.items.sortedWith(
						SortingComparator(
							suggestedItemId,
							1,
						)
					)
				)
			} else {
				magicCategory
			}).let { item ->
				list1.add(item)
			}
		}
		// Narrows the CategoryBase list back to MagicCategory to match the return type.
		return list1.filterIsInstance<MagicCategory>()
	}

	private suspend fun mergeFlows(
		flow: Flow<Any?>,
		flow2: Flow<Any?>,
		flowCollector: FlowCollector<Any?>,
		transform: suspend (Any?, Any?) -> Any?,
	) {
		// Pairs each value of flow2 with the next value of flow until either of them ends
		flowCollector.emitAll(flow2.zip(flow, transform))
	}

	private suspend fun runSteps(
		dispatchSteps: List<DispatchStep>,
		booleans: ArrayList<DispatchCoroutine>,
		value: Any,
	): Any {

			// Steps run in list order, and each applicable step receives the output of the
			// previous one. Each step is recorded in booleans before it is applied.
			var input = value
			dispatchSteps.forEach { step ->
				if (step.isApplicable(input)) {
					booleans.add(DispatchCoroutine(subject = step))
					input = step.applyTo(input)
				}
			}
			return input
	}
}
